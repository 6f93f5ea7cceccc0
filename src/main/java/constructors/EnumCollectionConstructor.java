/*
 * Reads the enum class from the stored generic type on every construct() call and returns a new
 * empty EnumSet or EnumMap for it.
 */
package constructors;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Creates an empty EnumSet (kind 1) or EnumMap (kind 0) for the enum named by the type's first
 * type argument.
 */
public final class EnumCollectionConstructor implements ObjectConstructor
{
    private final Type type;
    private final int kind;

    public EnumCollectionConstructor(final Type type, final int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        if (this.type instanceof ParameterizedType) {
            final Type element = ((ParameterizedType)this.type).getActualTypeArguments()[0];
            if (element instanceof Class && ((Class)element).isEnum()) {
                // Any kind other than 1 yields an EnumMap, not only kind 0.
                return this.kind == 1 ? EnumSet.noneOf((Class)element) : new EnumMap((Class)element);
            }
        }
        // A raw type, or a type argument that is a wildcard, a type variable or a non-enum class,
        // ends here; both EnumSet<T> and a raw EnumSet fail.
        throw new IllegalStateException((this.kind == 1 ? "Invalid EnumSet type: " : "Invalid EnumMap type: ") + this.type);
    }
}
