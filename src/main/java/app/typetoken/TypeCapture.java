/*
 * Records a full generic type at run time, either from the type argument of an anonymous subclass
 * or from a Type passed in directly. Both constructors canonicalise the type with Gson's
 * $Gson$Types, derive its raw class and compute its hash once, so the three final fields stay
 * consistent. Equality compares captured types structurally through $Gson$Types.equals, and
 * hashCode returns the cached value.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * TypeCapture用于捕获泛型类型。
 *
 * @param <T>  泛型类型。
 */
public class TypeCapture<T> {

    /**
     * 捕获的泛型类型。
     */
    public final Type type;

    /**
     * 泛型类型的Class。
     *
     * @see        $Gson$Types#getRawType(Type)
     */
    public final Class<? super T> rawType;

    /**
     * 缓存泛型类型type的哈希值。
     */
    public final int cachedHash;

    /**
     * 获取泛型类型T的实际类型。
     */
    @SuppressWarnings("unchecked")
    public TypeCapture() {
        // For new TypeCapture<List<String>>() {} the generic superclass is
        // TypeCapture<List<String>>, so List<String> is captured and its raw type is List.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == TypeCapture.class) {
                type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
                rawType = (Class<? super T>) $Gson$Types.getRawType(type);
                cachedHash = type.hashCode();
                return;
            }
        } else if (superclass == TypeCapture.class) {
            throw new IllegalStateException("TypeToken must be created with a type " +
                    "argument: new TypeToken<...>() {}; When using code shrinkers " +
                    "(ProGuard, R8, ...) make sure that generic signatures are " +
                    "preserved.");
        }
        // Reached when the parameterised superclass is not TypeCapture itself, such as a subclass
        // of a subclass, or when the superclass is some other non-parameterised class.
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    /**
     * 检测两个TypeCapture的Type是否相等。
     * @param obj 需要比较的{@link TypeCapture}。
     * @return Type相同，返回true；否则，返回false。
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeCapture) {
            TypeCapture<?> typeCapture = (TypeCapture<?>) obj;
            return $Gson$Types.equals(type, typeCapture.type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }

    /**
     * 创建TypeCapture对象，并捕获type泛型。
     * @param type 待捕获的泛型。
     */
    public TypeCapture(Type type) {
        // requireNonNull throws NullPointerException for a null type before any canonicalisation
        // happens.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

}
