// Stand-in for the Pangle novel SDK (com.bytedance.novel): no network; the novel page is an empty fragment.
package com.bytedance.novel.proguard;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/** Reads the community info as text, whether the server sent a string or an object. */
public class CommunityInfoAdapter implements JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return "";
        }
        return json.isJsonPrimitive() ? json.getAsString() : json.toString();
    }
}
