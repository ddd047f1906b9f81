/*
 * Maps a Gson tree map holding one record onto a new Girl, copying each known field by its key.
 */
package pl.velvofen.pickupher.utils;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Set;

import pl.velvofen.pickupher.data.model.Girl;

public class GirlParser extends ObjectParser<LinkedTreeMap, Girl> {

    @Override
    public Girl parse(LinkedTreeMap source) {
        Girl girl = new Girl();
        for (String key : (Set<String>) source.keySet()) {
            // Every value is cast to String before its key is matched. A non-string value, such as
            // a JSON number that Gson reads as Double, therefore throws ClassCastException, even
            // under an unknown key.
            final String value = (String) source.get(key);
            // Keys with no case are ignored, and fields absent from the map keep the Girl
            // defaults.
            switch (key) {
                case "name":
                    girl.setName(value);
                    break;
                case "age":
                    girl.setAge(value);
                    break;
                case "chemistry":
                    girl.setChemistry(value);
                    break;
                case "description":
                    girl.setDescription(value);
                    break;
                case "id":
                    girl.setId(value);
                    break;
                case "imagePath":
                    girl.setImagePath(value);
                    break;
                case "hotness":
                    girl.setHotness(value);
                    break;
                case "phoneNumber":
                    girl.setPhoneNumber(value);
                    break;
            }
        }
        return girl;
    }
}
