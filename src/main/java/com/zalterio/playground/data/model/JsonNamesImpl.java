/*
 * Lets code build a JsonNames annotation at runtime, carrying alternative key names, where no
 * annotation is written in source.
 */
package com.zalterio.playground.data.model;

import java.lang.annotation.Annotation;
import kotlinx.serialization.json.JsonNames;

/** A JsonNames annotation instance, pushed onto a generated descriptor so Json accepts the alternative keys. */
public final class JsonNamesImpl implements JsonNames {
    private final String[] names;

    public JsonNamesImpl(String[] names) {
        this.names = names;
    }

    @Override
    public String[] names() {
        // Returns the same array that was passed to the constructor.
        return names;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonNames.class;
    }
}
