// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.util;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Conversions of field values, which arrive as strings from requests and as JDBC objects.
 */
public class TypeConverter {
    public static String asString(Object value) {
        return value == null ? null : value.toString();
    }

    public static int asInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(asString(value).trim());
    }

    /**
     * @throws NumberFormatException if the value is not a number
     */
    public static float asFloat(Object value) {
        if (value == null) {
            throw new NumberFormatException("null");
        }
        return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(asString(value).trim());
    }

    public static boolean asBoolean(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        String text = asString(value);
        return text != null && (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("t")
            || text.equalsIgnoreCase("yes") || text.equalsIgnoreCase("on") || text.equals("1"));
    }

    /**
     * Converts the value to the type; an empty string is null (false or 0 for a primitive), an
     * array type takes each of the values.
     */
    public static Object asType(Class type, Object value) {
        if (type.isArray()) {
            Object[] values = value == null ? new Object[0]
                : value instanceof Object[] ? (Object[]) value : new Object[] {value};
            Object result = Array.newInstance(type.getComponentType(), values.length);
            for (int i = 0; i < values.length; i++) {
                Array.set(result, i, asType(type.getComponentType(), values[i]));
            }
            return result;
        }
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            value = values.length > 0 ? values[0] : null;
        }
        if (value == null || (value instanceof String && ((String) value).trim().length() == 0 && type != String.class)) {
            if (type == boolean.class) {
                return Boolean.FALSE;
            }
            return type.isPrimitive() ? asType(type, "0") : null;
        }
        if (type.isInstance(value)) {
            return value;
        }
        String text = value.toString().trim();
        if (type == String.class) {
            return value.toString();
        } else if (type == Integer.class || type == int.class) {
            return Integer.valueOf(value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(text));
        } else if (type == Short.class || type == short.class) {
            return Short.valueOf(value instanceof Number ? ((Number) value).shortValue() : Short.parseShort(text));
        } else if (type == Boolean.class || type == boolean.class) {
            return Boolean.valueOf(asBoolean(value));
        } else if (type == BigDecimal.class) {
            return new BigDecimal(text);
        } else if (type == Timestamp.class) {
            return value instanceof Date ? new Timestamp(((Date) value).getTime()) : Timestamp.valueOf(text);
        }
        throw new IllegalArgumentException("Cannot convert " + value.getClass().getName() + " to " + type.getName());
    }
}
