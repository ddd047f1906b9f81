/*
 * The three main tabs, in the order HOME, GIRLS, LINES.
 */
package pl.velvofen.pickupher.utils;

public enum MainTab {
    HOME,
    GIRLS,
    LINES
}
