// Stand-in for io.realm.RealmQuery: the query builder of Realm (conditions, groups, sorting,
// distinct, terminals and aggregates), thin over the engine's MemQuery.
package io.realm;

import io.realm.internal.MemQuery;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

public class RealmQuery<E> {

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final String className;
    private MemQuery query;

    private RealmQuery(BaseRealm realm, Class<E> clazz, String className, Supplier<List<Long>> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = className;
        this.query = new MemQuery(realm.sharedRealm, className, base);
    }

    static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        Table table = realm.getSchema().getTable(clazz);
        return new RealmQuery<>(realm, clazz, table.getClassName(), null);
    }

    static RealmQuery<DynamicRealmObject> createDynamicQuery(DynamicRealm realm, String className) {
        return new RealmQuery<>(realm, DynamicRealmObject.class, className, null);
    }

    static <E> RealmQuery<E> createQuery(BaseRealm realm, Class<E> clazz, String className, Supplier<List<Long>> base) {
        if (className == null) {
            className = realm.getSchema().getTable(clazz.asSubclass(RealmModel.class)).getClassName();
        }
        return new RealmQuery<>(realm, clazz, className, base);
    }

    private boolean isDynamic() {
        return clazz == null || clazz == DynamicRealmObject.class;
    }

    public boolean isValid() {
        return realm != null && !realm.isClosed();
    }

    private RealmQuery<E> compare(String fieldName, MemQuery.Op op, Object value, boolean caseSensitive) {
        realm.checkIfValid();
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = ((Number) value).longValue();
        }
        query.compare(fieldName, op, value, caseSensitive);
        return this;
    }

    private RealmQuery<E> in(String fieldName, Object[] values, boolean caseSensitive) {
        realm.checkIfValid();
        if (values == null || values.length == 0) {
            query.always(false);
            return this;
        }
        query.in(fieldName, values, caseSensitive);
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        realm.checkIfValid();
        query.isNull(fieldName, true);
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        realm.checkIfValid();
        query.isNull(fieldName, false);
        return this;
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        realm.checkIfValid();
        query.isEmpty(fieldName, true);
        return this;
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        realm.checkIfValid();
        query.isEmpty(fieldName, false);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return compare(fieldName, MemQuery.Op.EQ, value, true);
    }
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return compare(fieldName, MemQuery.Op.EQ, value, true);
    }
    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return compare(fieldName, MemQuery.Op.EQ, value, true);
    }
    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return compare(fieldName, MemQuery.Op.EQ, value, true);
    }
    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return compare(fieldName, MemQuery.Op.EQ, value, true);
    }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return compare(fieldName, MemQuery.Op.EQ, value, true);
    }
    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return compare(fieldName, MemQuery.Op.EQ, value, true);
    }
    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return compare(fieldName, MemQuery.Op.EQ, value, true);
    }
    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return compare(fieldName, MemQuery.Op.EQ, value, casing == Case.SENSITIVE);
    }
    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return compare(fieldName, MemQuery.Op.NE, value, true);
    }
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return compare(fieldName, MemQuery.Op.NE, value, true);
    }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return compare(fieldName, MemQuery.Op.NE, value, true);
    }
    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return compare(fieldName, MemQuery.Op.NE, value, true);
    }
    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return compare(fieldName, MemQuery.Op.NE, value, true);
    }
    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return compare(fieldName, MemQuery.Op.NE, value, true);
    }
    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return compare(fieldName, MemQuery.Op.NE, value, true);
    }
    public RealmQuery<E> notEqualTo(String fieldName, byte[] value) {
        return compare(fieldName, MemQuery.Op.NE, value, true);
    }
    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return compare(fieldName, MemQuery.Op.NE, value, casing == Case.SENSITIVE);
    }
    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, MemQuery.Op.GT, value, true);
    }
    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, MemQuery.Op.GT, value, true);
    }
    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, MemQuery.Op.GT, value, true);
    }
    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, MemQuery.Op.GT, value, true);
    }
    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, MemQuery.Op.GT, value, true);
    }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, MemQuery.Op.GE, value, true);
    }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, MemQuery.Op.GE, value, true);
    }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, MemQuery.Op.GE, value, true);
    }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, MemQuery.Op.GE, value, true);
    }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, MemQuery.Op.GE, value, true);
    }
    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, MemQuery.Op.LT, value, true);
    }
    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, MemQuery.Op.LT, value, true);
    }
    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, MemQuery.Op.LT, value, true);
    }
    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compare(fieldName, MemQuery.Op.LT, value, true);
    }
    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, MemQuery.Op.LT, value, true);
    }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, MemQuery.Op.LE, value, true);
    }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, MemQuery.Op.LE, value, true);
    }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, MemQuery.Op.LE, value, true);
    }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, MemQuery.Op.LE, value, true);
    }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, MemQuery.Op.LE, value, true);
    }
    public RealmQuery<E> contains(String fieldName, String value) {
        return compare(fieldName, MemQuery.Op.CONTAINS, value, true);
    }
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return compare(fieldName, MemQuery.Op.CONTAINS, value, casing == Case.SENSITIVE);
    }
    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return compare(fieldName, MemQuery.Op.BEGINS, value, true);
    }
    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return compare(fieldName, MemQuery.Op.BEGINS, value, casing == Case.SENSITIVE);
    }
    public RealmQuery<E> endsWith(String fieldName, String value) {
        return compare(fieldName, MemQuery.Op.ENDS, value, true);
    }
    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return compare(fieldName, MemQuery.Op.ENDS, value, casing == Case.SENSITIVE);
    }
    public RealmQuery<E> like(String fieldName, String value) {
        return compare(fieldName, MemQuery.Op.LIKE, value, true);
    }
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return compare(fieldName, MemQuery.Op.LIKE, value, casing == Case.SENSITIVE);
    }
    public RealmQuery<E> between(String fieldName, int from, int to) {
        beginGroup();
        compare(fieldName, MemQuery.Op.GE, from, true);
        compare(fieldName, MemQuery.Op.LE, to, true);
        return endGroup();
    }
    public RealmQuery<E> between(String fieldName, long from, long to) {
        beginGroup();
        compare(fieldName, MemQuery.Op.GE, from, true);
        compare(fieldName, MemQuery.Op.LE, to, true);
        return endGroup();
    }
    public RealmQuery<E> between(String fieldName, double from, double to) {
        beginGroup();
        compare(fieldName, MemQuery.Op.GE, from, true);
        compare(fieldName, MemQuery.Op.LE, to, true);
        return endGroup();
    }
    public RealmQuery<E> between(String fieldName, float from, float to) {
        beginGroup();
        compare(fieldName, MemQuery.Op.GE, from, true);
        compare(fieldName, MemQuery.Op.LE, to, true);
        return endGroup();
    }
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        beginGroup();
        compare(fieldName, MemQuery.Op.GE, from, true);
        compare(fieldName, MemQuery.Op.LE, to, true);
        return endGroup();
    }
    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, true);
    }
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, values, true);
    }
    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, values, true);
    }
    public RealmQuery<E> in(String fieldName, Double[] values) {
        return in(fieldName, values, true);
    }
    public RealmQuery<E> in(String fieldName, Float[] values) {
        return in(fieldName, values, true);
    }
    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return in(fieldName, values, true);
    }
    public RealmQuery<E> in(String fieldName, Date[] values) {
        return in(fieldName, values, true);
    }
    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return in(fieldName, values, casing == Case.SENSITIVE);
    }
    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        query.beginGroup();
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        query.endGroup();
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        query.or();
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        query.not();
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        // Unlike Realm, which first checks that the realm is open, this method and alwaysFalse
        // skip checkIfValid.
        query.always(true);
        return this;
    }

    public RealmQuery<E> alwaysFalse() {
        query.always(false);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        boolean[] asc = new boolean[sortOrders.length];
        for (int i = 0; i < asc.length; i++) {
            asc[i] = sortOrders[i] == Sort.ASCENDING;
        }
        query = query.sorted(fieldNames, asc);
        return this;
    }

    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        realm.checkIfValid();
        String[] all = new String[1 + remainingFieldNames.length];
        all[0] = firstFieldName;
        System.arraycopy(remainingFieldNames, 0, all, 1, remainingFieldNames.length);
        query.distinct(all);
        return this;
    }

    public Number sum(String fieldName) {
        realm.checkIfValid();
        return (Number) MemQuery.aggregate(realm.sharedRealm, className, query.find(), fieldName, MemQuery.Agg.SUM);
    }

    public double average(String fieldName) {
        realm.checkIfValid();
        return (Double) MemQuery.aggregate(realm.sharedRealm, className, query.find(), fieldName, MemQuery.Agg.AVG);
    }

    public Number min(String fieldName) {
        realm.checkIfValid();
        return (Number) MemQuery.aggregate(realm.sharedRealm, className, query.find(), fieldName, MemQuery.Agg.MIN);
    }

    public Date minimumDate(String fieldName) {
        realm.checkIfValid();
        return (Date) MemQuery.aggregate(realm.sharedRealm, className, query.find(), fieldName, MemQuery.Agg.MIN);
    }

    public Number max(String fieldName) {
        realm.checkIfValid();
        return (Number) MemQuery.aggregate(realm.sharedRealm, className, query.find(), fieldName, MemQuery.Agg.MAX);
    }

    public Date maximumDate(String fieldName) {
        realm.checkIfValid();
        return (Date) MemQuery.aggregate(realm.sharedRealm, className, query.find(), fieldName, MemQuery.Agg.MAX);
    }

    public long count() {
        realm.checkIfValid();
        return query.find().size();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, query.copy(), isDynamic() ? null : clazz, isDynamic() ? className : null);
    }

    /**
     * Found at once (the results are loaded when they are returned); as with Realm, the listeners
     * added to them are called once the query has "completed", on this thread's next looper turn.
     */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        android.os.Looper looper = android.os.Looper.myLooper();
        // On a thread without a looper nothing is posted and no error is raised, whereas Realm
        // refuses async queries on such threads with IllegalStateException.
        if (looper != null) {
            new android.os.Handler(looper).post(results::deliverInitial);
        }
        return results;
    }

    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = query.find();
        if (keys.isEmpty()) {
            return null;
        }
        @SuppressWarnings("unchecked")
        E e = (E) realm.object(isDynamic() ? DynamicRealmObject.class : clazz, isDynamic() ? className : null, keys.get(0));
        return e;
    }

    public E findFirstAsync() {
        // Runs synchronously and returns null when nothing matches; Realm instead returns at once
        // an object that is not yet loaded and that, with no match, ends up invalid rather than
        // null.
        return findFirst();
    }

    public Realm getRealm() {
        if (!(realm instanceof Realm)) {
            throw new IllegalStateException("This method is only available for typed Realms.");
        }
        return (Realm) realm;
    }

    public String getTypeQueried() {
        return className;
    }

    Class<E> getClazz() {
        return clazz;
    }
}
