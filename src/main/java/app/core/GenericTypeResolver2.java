package app.core;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Map;

/**
 * Resolves type variables in {@link Type} objects using bindings collected from a context type.
 */
public final class GenericTypeResolver2 {

    public final TypeBindings resolver;

    /**
     * Creates a {@link GenericTypeResolver2} with the type variable bindings found in {@code type} and the types it
     * extends.
     */
    @SuppressWarnings("unchecked")
    public static GenericTypeResolver2 forType(Type type) {
        return new GenericTypeResolver2().withBindings(BindingCollector.collect(type));
    }

    /** Creates a resolver without bindings. */
    public GenericTypeResolver2() {
        this.resolver = new TypeBindings();
    }

    /** The reference of a TypeVariable. */
    public static final class TypeVariableKey {
        public final TypeVariable<?> variable;

        public TypeVariableKey(TypeVariable<?> variable) {
            this.variable = Preconditions.checkNotNull(variable);
        }

        /** Returns type variable key for {@code type} or null if {@code type} is not type variable. */
        public static TypeVariableKey forType(Type type) {
            if (type instanceof TypeVariable) {
                return new TypeVariableKey((TypeVariable<?>) type);
            } else {
                return null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof TypeVariableKey) {
                TypeVariableKey that = (TypeVariableKey) obj;
                return sameAs(that.variable);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(variable.getGenericDeclaration(), variable.getName());
        }

        @Override
        public String toString() {
            return variable.toString();
        }

        public boolean matches(Type t) {
            if (t instanceof TypeVariable) {
                return sameAs((TypeVariable<?>) t);
            } else {
                return false;
            }
        }

        public final boolean sameAs(TypeVariable<?> that) {
            return variable.getGenericDeclaration().equals(that.getGenericDeclaration())
                    && variable.getName().equals(that.getName());
        }
    }

    /**
     * Maps type variables to the types they are bound to.
     */
    public static class TypeBindings {
        public final FrozenMap<TypeVariableKey, Type> mappings;

        public TypeBindings() {
            this.mappings = FrozenMap.empty();
        }

        public Type resolveVariable(TypeVariable<?> typeVariable, TypeBindings forDependants) {
            Type type = mappings.get(new TypeVariableKey(typeVariable));
            if (type == null) {
                Type[] bounds = typeVariable.getBounds();
                if (bounds.length == 0) {
                    return typeVariable;
                }
                Type[] resolvedBounds = new GenericTypeResolver2(forDependants).resolve(bounds);
                if (TypeFactory.VariableEquality.NATIVE_ONLY && Arrays.equals(bounds, resolvedBounds)) {
                    return typeVariable;
                }
                return TypeFactory.newTypeVariable(
                        typeVariable.getGenericDeclaration(),
                        typeVariable.getName(),
                        resolvedBounds);
            }
            return new GenericTypeResolver2(forDependants).resolve(type);
        }

        public TypeBindings(FrozenMap<TypeVariableKey, Type> mappings) {
            this.mappings = mappings;
        }

        public final Type resolve(final TypeVariable<?> typeVariable) {
            // Variables of the same declaration resolve to themselves, which stops endless recursion through bounds.

            final TypeBindings self = this;

            Type result =
                    resolveVariable(
                            typeVariable,
                            new TypeBindings() {
                                @Override
                                public Type resolveVariable(TypeVariable<?> var, TypeBindings forDependants) {
                                    if (var.getGenericDeclaration().equals(typeVariable.getGenericDeclaration())) {
                                        return var;
                                    } else {
                                        return self.resolveVariable(var, forDependants);
                                    }
                                }
                            });

            return result;
        }

        public final TypeBindings withMappings(Map<TypeVariableKey, ? extends Type> mappings) {
            FrozenMap.Builder builder = FrozenMap.builder();
            builder.putAll(this.mappings);

            for (Map.Entry<TypeVariableKey, ? extends Type> mapping : mappings.entrySet()) {
                TypeVariableKey variable = mapping.getKey();
                Type type = mapping.getValue();
                Preconditions.checkArgument(!variable.matches(type), "Type variable %s bound to itself", variable);
                builder.put(variable, type);
            }
            return new TypeBindings(builder.build());
        }
    }

    /**
     * Resolves a given type recursively.
     *
     * <p>Type variables are replaced by their bindings. Parameterized types, array types and wildcard types are
     * rebuilt from their resolved parts. Any other type is returned as is.
     *
     * @param type the type to resolve. Cannot be {@code null}.
     */
    public Type resolve(Type type) {
        Preconditions.checkNotNull(type);
        if (type instanceof TypeVariable) {
            return resolver.resolve((TypeVariable<?>) type);
        }
        if (type instanceof ParameterizedType) {
            return resolveParameterized((ParameterizedType) type);
        }
        if (type instanceof GenericArrayType) {
            return resolveArray((GenericArrayType) type);
        }
        if (type instanceof WildcardType) {
            return resolveWildcard((WildcardType) type);
        }
        // No resolution needed.
        return type;
    }

    public final Type[] resolve(Type[] types) {
        Type[] result = new Type[types.length];
        for (int i = 0; i < types.length; i++) {
            result[i] = resolve(types[i]);
        }
        return result;
    }

    public final WildcardType resolveWildcard(WildcardType type) {
        Type[] lowerBounds = type.getLowerBounds();
        Type[] upperBounds = type.getUpperBounds();
        return new TypeFactory.WildcardTypeImpl(resolve(lowerBounds), resolve(upperBounds));
    }

    public final ParameterizedType resolveParameterized(ParameterizedType type) {
        Type owner = type.getOwnerType();
        Type resolvedOwner = (owner == null) ? null : resolve(owner);
        Type resolvedRawType = resolve(type.getRawType());

        Type[] args = type.getActualTypeArguments();
        Type[] resolvedArgs = resolve(args);
        return TypeFactory.newParameterizedType(resolvedOwner, (Class<?>) resolvedRawType, resolvedArgs);
    }

    public final Type resolveArray(GenericArrayType type) {
        Type componentType = type.getGenericComponentType();
        Type resolvedComponentType = resolve(componentType);
        return TypeFactory.newArrayType(resolvedComponentType);
    }

    /** Creates a resolver that uses the given bindings. */
    public GenericTypeResolver2(TypeBindings typeTable) {
        this.resolver = typeTable;
    }

    /** Creates a new {@link GenericTypeResolver2} by adding new type mappings on top of this resolver. */
    public GenericTypeResolver2 withBindings(Map<TypeVariableKey, ? extends Type> mappings) {
        return new GenericTypeResolver2(resolver.withMappings(mappings));
    }

    /**
     * Finds the mapping from {@link GenericTypeResolver2.TypeVariableKey type variables} to types, starting from the given {@code
     * type}.
     */
    public static final class BindingCollector extends TypeWalker {
        public final Map<TypeVariableKey, Type> bindings = MapFactory.newHashMap();

        public static FrozenMap<GenericTypeResolver2.TypeVariableKey, Type> collect(Type type) {
            Preconditions.checkNotNull(type);
            GenericTypeResolver2.BindingCollector collector = new GenericTypeResolver2.BindingCollector();
            collector.visit(type);
            return FrozenMap.copyOf(collector.bindings);
        }

        @Override
        public void visitClass(Class<?> clazz) {
            visit(clazz.getGenericSuperclass());
            visit(clazz.getGenericInterfaces());
        }

        @Override
        public void visitParameterized(ParameterizedType type) {
            Class<?> raw = (Class<?>) type.getRawType();
            TypeVariable<?>[] typeVars = raw.getTypeParameters();
            Type[] typeArgs = type.getActualTypeArguments();
            Preconditions.checkState(typeVars.length == typeArgs.length);
            for (int i = 0; i < typeVars.length; i++) {
                putBinding(new TypeVariableKey(typeVars[i]), typeArgs[i]);
            }
            visit(raw);
            visit(type.getOwnerType());
        }

        @Override
        public void visitTypeVariable(TypeVariable<?> t) {
            visit(t.getBounds());
        }

        @Override
        public void visitWildcard(WildcardType t) {
            visit(t.getUpperBounds());
        }

        /**
         * Binds {@code var} to {@code type} unless {@code var} is already bound. If following the existing bindings
         * from {@code type} leads back to {@code var}, the chain starting at {@code type} is removed instead.
         */
        public final void putBinding(TypeVariableKey var, Type type) {
            if (bindings.containsKey(var)) {
                return;
            }
            Type t = type;
            while (t != null) {
                if (var.matches(t)) {
                    while (type != null) {
                        type = bindings.remove(TypeVariableKey.forType(type));
                    }
                    return;
                }
                t = bindings.get(TypeVariableKey.forType(t));
            }
            bindings.put(var, type);
        }
    }
}
