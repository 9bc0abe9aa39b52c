/*
 * A stateless four-argument function that passes its arguments to Evaluator.applyResults, casting
 * the first, second and fourth to RealmResults, and returns the third unchanged.
 */
package app.core;

public final class RelayFunction implements Function4 {
    public static final RelayFunction INSTANCE = new RelayFunction();

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        Evaluator.applyResults((RealmResults) obj, (RealmResults) obj2, obj3, (RealmResults) obj4);
        return obj3;
    }
}
