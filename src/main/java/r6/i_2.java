package r6;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.List;

import p6.y_2;

public final class i_2
{
    /**
     * The list holds the access filters' verdicts in order: the first one that is not INDECISIVE
     * decides, and without one reflection is allowed.
     */
    public static y_2 e(final List filterResults) {
        for (final Object result : filterResults) {
            if (result != y_2.INDECISIVE) {
                return (y_2)result;
            }
        }
        return y_2.ALLOW;
    }

    /**
     * The class a value of the type has after erasure.
     */
    public static Class g(final Type type) {
        if (type instanceof Class) {
            return (Class)type;
        }
        if (type instanceof ParameterizedType) {
            return (Class)((ParameterizedType)type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(g(((GenericArrayType)type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return g(((WildcardType)type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return g(((TypeVariable)type).getBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, GenericArrayType, WildcardType or TypeVariable, but got: " + type);
    }
}
