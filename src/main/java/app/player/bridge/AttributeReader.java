/*
 * Reads view attributes from an Android AttributeSet, using a resource reference when one is
 * present and the literal value otherwise, then converts the result to a boolean, colour, int or
 * string. Both fields are held as Object and cast on every call, so the context must be a Context
 * and the attributes must be an AttributeSet.
 */
package app.player.bridge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import resources.ResourceHelper;

public final class AttributeReader {
    public final Object context;
    public final Object attributes;


    public AttributeReader(Object context, Object attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    public final boolean getBooleanAttribute(String name, boolean defaultValue) {
        AttributeSet attributeSet = (AttributeSet) attributes;
        // A result of 0 means the attribute is not a resource reference, because 0 is never a
        // valid resource id, so the literal value or the default is used instead.
        int resourceId = attributeSet.getAttributeResourceValue((String) null, name, 0);
        return resourceId != 0 ?
                ((Context) context).getResources().getBoolean(resourceId) :
                attributeSet.getAttributeBooleanValue((String) null, name, defaultValue);
    }

    public final int getColorAttribute(int defaultColor, String name) {
        int resourceId = ((AttributeSet) attributes).getAttributeResourceValue((String) null, name, 0);
        if (resourceId != 0) {
            return ResourceHelper.getColor((Context) context, resourceId);
        } else {
            String colorString = getStringAttribute(name);
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on a literal it cannot parse.
            return android.support.v4.media.a_2.B(colorString) ? defaultColor : Color.parseColor(colorString);
        }
    }

    public final int getIntAttribute(int defaultValue, String name) {
        String value = getStringAttribute(name);
        // A resource reference is read as a string first and then parsed; Integer.parseInt throws
        // NumberFormatException on non-numeric text.
        return android.support.v4.media.a_2.B(value) ? defaultValue : Integer.parseInt(value);
    }

    public final String getStringAttribute(String name) {
        AttributeSet attributeSet = (AttributeSet) attributes;
        int resourceId = attributeSet.getAttributeResourceValue((String) null, name, 0);
        return resourceId != 0 ? ((Context) context).getString(resourceId) : attributeSet.getAttributeValue((String) null, name);
    }
}
