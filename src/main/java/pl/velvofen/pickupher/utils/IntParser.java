/*
 * Parses text as an int, returning -1 for null or non-numeric text such as "abc".
 */
package pl.velvofen.pickupher.utils;

public class IntParser {
    public static Integer parseIntOrDefault(String value){
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
