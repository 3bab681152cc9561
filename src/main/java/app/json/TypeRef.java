/*
 * Captures a generic Java type at runtime, taken either from the type argument of an anonymous
 * subclass or from a Type passed in. It stores that type in Gson's canonical form, along with its
 * raw class and its hash. Two instances are equal when $Gson$Types.equals finds their types equal,
 * and toString gives Gson's text form of the type.
 */
package app.json;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeRef<T> {

    public final Type type;

    public final Class<? super T> rawType;

    public final int hash;

    /**
     * Must be reached through a subclass that supplies the type argument. For example, new
     * TypeRef<List<String>>() {} yields type List<String> and rawType List. A subclass without a
     * type argument leaves the superclass as a plain Class, which throws.
     */
    public TypeRef() {
        Type superClass = this.getClass().getGenericSuperclass();
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.type = $Gson$Types.canonicalize(((ParameterizedType) superClass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
            this.hash = type.hashCode();
        }
    }

    /**
     * A null type is rejected at once with NullPointerException, before canonicalisation.
     */
    public TypeRef(Type type) {
        if (type == null) {
            throw new NullPointerException();
        }
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public final boolean equals(Object o) {
        return o instanceof TypeRef && $Gson$Types.equals(this.type, ((TypeRef<?>) o).type);
    }

    /**
     * Returns the hash computed once in the constructor, consistent with equals because both
     * depend on the canonical type.
     */
    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
