/*
 * Hand-built singleton of the bf5 annotation type, so bf5 can be placed into an annotation array
 * at runtime. Its equals, hashCode and toString follow a member-less annotation.
 */
package app.core;

import java.lang.annotation.Annotation;

public final class MarkerAnnotation implements bf5 {
    public static final bf5 INSTANCE = new MarkerAnnotation();

    public MarkerAnnotation() {
    }

    /**
     * When df5.l(annotations, bf5.class) is true, the input array comes back unchanged. Otherwise
     * a new array one longer holds INSTANCE at index 0 and the originals from index 1.
     */
    public static Annotation[] withMarkerAnnotation(Annotation[] annotations) {
        if (df5.l(annotations, bf5.class)) {
            return annotations;
        }
        Annotation[] newAnnotations = new Annotation[annotations.length + 1];
        newAnnotations[0] = INSTANCE;
        System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);

        return newAnnotations;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return bf5.class;
    }

    @Override
    public boolean equals(Object obj) {
        // Every bf5 compares equal to it, and the hash is 0, as for an annotation with no members.
        return obj instanceof bf5;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@" + bf5.class.getName() + "()";
    }
}
