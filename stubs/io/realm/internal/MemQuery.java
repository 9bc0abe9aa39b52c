// Stand-in for Realm's native query engine (realm-core's Query, TableView and sorting): a predicate
// tree (groups, or, not) over one class's rows, optionally narrowed to a base list of rows (a
// RealmList or RealmResults), with field paths through links, link lists and backlinks ("ANY"
// semantics over lists), case-insensitive string matching, sorting on several fields, distinct,
// and the aggregates.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.*;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public final class MemQuery {

    /** A condition on one row. */
    public interface Pred {
        boolean test(Store.Data d, long key);
    }

    private static final class Group {
        final Group parent;
        final boolean negate;
        final List<List<Pred>> ors = new ArrayList<>();

        Group(Group parent, boolean negate) {
            this.parent = parent;
            this.negate = negate;
            ors.add(new ArrayList<>());
        }

        /** A copy whose branches later conditions on this group do not reach (closed groups stay shared). */
        Group copy() {
            Group g = new Group(parent, negate);
            g.ors.clear();
            for (List<Pred> and : ors) {
                g.ors.add(new ArrayList<>(and));
            }
            return g;
        }

        boolean test(Store.Data d, long key) {
            boolean any = false;
            boolean sawBranch = false;
            for (List<Pred> and : ors) {
                if (and.isEmpty() && ors.size() > 1) {
                    continue;
                }
                sawBranch = true;
                boolean all = true;
                for (Pred p : and) {
                    if (!p.test(d, key)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    any = true;
                    break;
                }
            }
            if (!sawBranch) {
                any = true;
            }
            return negate != any;
        }
    }

    /** One step of a field path: a column of a class, or a backlink into a source class. */
    private static final class Step {
        String cls;
        int col = -1;
        RealmFieldType type;
        String target;
        String backlinkSource;
        int backlinkCol = -1;
    }

    final OsSharedRealm realm;
    final String className;
    private final Supplier<List<Long>> base;
    private Group root = new Group(null, false);
    private Group current = root;
    private boolean pendingNot;
    private List<List<Step>> sortPaths = new ArrayList<>();
    private List<Boolean> sortAscending = new ArrayList<>();
    private List<List<Step>> distinctPaths = new ArrayList<>();

    public MemQuery(OsSharedRealm realm, String className, Supplier<List<Long>> base) {
        this.realm = realm;
        this.className = className;
        this.base = base;
    }

    public String getClassName() {
        return className;
    }

    // ---- building

    public void add(Pred p) {
        if (pendingNot) {
            Pred inner = p;
            p = (d, k) -> !inner.test(d, k);
            pendingNot = false;
        }
        current.ors.get(current.ors.size() - 1).add(p);
    }

    public void beginGroup() {
        current = new Group(current, pendingNot);
        pendingNot = false;
    }

    public void endGroup() {
        if (current.parent == null) {
            throw new IllegalStateException("endGroup() called without a matching beginGroup().");
        }
        Group g = current;
        current = g.parent;
        current.ors.get(current.ors.size() - 1).add(g::test);
    }

    public void or() {
        current.ors.add(new ArrayList<>());
    }

    public void not() {
        pendingNot = !pendingNot;
    }

    private List<Step> resolve(String path) {
        List<Step> steps = new ArrayList<>();
        String cls = className;
        String[] parts = path.split("\\.");
        Store.Data d = realm.data();
        for (int i = 0; i < parts.length; i++) {
            Store.TableData t = d.table(cls);
            Step s = new Step();
            s.cls = cls;
            int c = t == null ? -1 : t.col(parts[i]);
            if (c >= 0) {
                s.col = c;
                s.type = t.cols.get(c).type;
                s.target = t.cols.get(c).target;
            } else if (t != null && t.backlinks.containsKey(parts[i])) {
                String[] b = t.backlinks.get(parts[i]);
                s.backlinkSource = b[0];
                s.backlinkCol = d.table(b[0]).col(b[1]);
                s.type = RealmFieldType.LINKING_OBJECTS;
                s.target = b[0];
            } else {
                throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' not found in class '" + cls + "'.");
            }
            if (i < parts.length - 1 && s.target == null) {
                throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' in class '" + cls
                        + "' is not a link, so '" + path + "' can't be followed.");
            }
            steps.add(s);
            cls = s.target;
        }
        return steps;
    }

    public RealmFieldType fieldType(String path) {
        List<Step> steps = resolve(path);
        return steps.get(steps.size() - 1).type;
    }

    private static final Object NO_LINK = new Object();

    /** The values a path reaches from a row: one for a to-one path (null through a null link), any number through lists. */
    private static List<Object> values(Store.Data d, long key, List<Step> steps) {
        List<Object> cur = Collections.singletonList(key);
        boolean toMany = false;
        for (int i = 0; i < steps.size(); i++) {
            Step s = steps.get(i);
            boolean last = i == steps.size() - 1;
            List<Object> next = new ArrayList<>();
            for (Object k : cur) {
                if (k == null) {
                    continue;
                }
                if (s.backlinkSource != null) {
                    toMany = true;
                    Store.TableData src = d.table(s.backlinkSource);
                    for (Map.Entry<Long, Object[]> e : src.rows.entrySet()) {
                        Object v = src.get(e.getKey(), s.backlinkCol);
                        if (k.equals(v) || (v instanceof List && ((List<?>) v).contains(k))) {
                            next.add(e.getKey());
                        }
                    }
                    continue;
                }
                Store.TableData t = d.table(s.cls);
                if (!t.has((Long) k)) {
                    continue;
                }
                Object v = t.get((Long) k, s.col);
                if (!last && v instanceof List) {
                    toMany = true;
                    next.addAll((List<?>) v);
                } else {
                    next.add(v);
                }
            }
            if (!last && next.isEmpty() && !toMany) {
                return Collections.singletonList(NO_LINK);
            }
            cur = next;
        }
        return cur;
    }

    /** Values with lists opened up, for comparisons. */
    private static List<Object> flat(List<Object> values) {
        List<Object> out = new ArrayList<>();
        for (Object v : values) {
            if (v instanceof List) {
                out.addAll((List<?>) v);
            } else {
                out.add(v == NO_LINK ? null : v);
            }
        }
        return out;
    }

    public enum Op { EQ, NE, LT, LE, GT, GE, CONTAINS, BEGINS, ENDS, LIKE }

    /** Refuses a value whose kind the field can't hold, as Realm does when the query is built. */
    private static void checkKind(String path, List<Step> steps, Object value) {
        if (value == null) {
            return;
        }
        RealmFieldType t = steps.get(steps.size() - 1).type;
        boolean ok;
        switch (t) {
            case INTEGER: case FLOAT: case DOUBLE: case INTEGER_LIST: case FLOAT_LIST: case DOUBLE_LIST:
                ok = value instanceof Number;
                break;
            case STRING: case STRING_LIST:
                ok = value instanceof String;
                break;
            case BOOLEAN: case BOOLEAN_LIST:
                ok = value instanceof Boolean;
                break;
            case DATE: case DATE_LIST:
                ok = value instanceof Date;
                break;
            case BINARY: case BINARY_LIST:
                ok = value instanceof byte[];
                break;
            default:
                ok = false;
        }
        if (!ok) {
            throw new IllegalArgumentException("Unsupported comparison between field '" + path + "' of type '" + t
                    + "' and a value of type '" + value.getClass().getSimpleName() + "'.");
        }
    }

    public void compare(String path, Op op, Object value, boolean caseSensitive) {
        List<Step> steps = resolve(path);
        checkKind(path, steps, value);
        add((d, k) -> {
            for (Object v : flat(values(d, k, steps))) {
                if (matches(v, op, value, caseSensitive)) {
                    return true;
                }
            }
            return false;
        });
    }

    public void in(String path, Object[] options, boolean caseSensitive) {
        List<Step> steps = resolve(path);
        for (Object o : options) {
            checkKind(path, steps, o);
        }
        add((d, k) -> {
            for (Object v : flat(values(d, k, steps))) {
                for (Object o : options) {
                    if (matches(v, Op.EQ, o, caseSensitive)) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    public void isNull(String path, boolean wantNull) {
        List<Step> steps = resolve(path);
        add((d, k) -> {
            for (Object v : values(d, k, steps)) {
                if ((v == null || v == NO_LINK) == wantNull) {
                    return true;
                }
            }
            return false;
        });
    }

    public void isEmpty(String path, boolean wantEmpty) {
        List<Step> steps = resolve(path);
        Step lastStep = steps.get(steps.size() - 1);
        add((d, k) -> {
            List<Object> vals = values(d, k, steps);
            if (lastStep.backlinkSource != null) {
                return vals.isEmpty() == wantEmpty;
            }
            boolean any = false;
            for (Object v : vals) {
                boolean empty = v instanceof List ? ((List<?>) v).isEmpty()
                        : v instanceof String ? ((String) v).isEmpty()
                        : v instanceof byte[] && ((byte[]) v).length == 0;
                any |= empty;
            }
            return any == wantEmpty;
        });
    }

    public void linksTo(String field, long targetKey) {
        List<Step> steps = resolve(field);
        add((d, k) -> {
            for (Object v : values(d, k, steps)) {
                if (Long.valueOf(targetKey).equals(v) || (v instanceof List && ((List<?>) v).contains(targetKey))) {
                    return true;
                }
            }
            return false;
        });
    }

    public void always(boolean value) {
        add((d, k) -> value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Can't compare " + a + " with " + b);
    }

    private static boolean matches(Object v, Op op, Object value, boolean caseSensitive) {
        if (op == Op.EQ || op == Op.NE) {
            boolean eq;
            if (v == null || value == null) {
                eq = v == value;
            } else if (v instanceof String && value instanceof String) {
                // Case is folded here and in the string operators below through equalsIgnoreCase
                // and toLowerCase for all of Unicode, unlike Realm, whose case-insensitive
                // matching folds only Latin characters.
                eq = caseSensitive ? v.equals(value) : ((String) v).equalsIgnoreCase((String) value);
            } else if (v instanceof byte[] && value instanceof byte[]) {
                eq = Arrays.equals((byte[]) v, (byte[]) value);
            } else if (v instanceof Boolean || value instanceof Boolean) {
                eq = v.equals(value);
            } else {
                eq = compareValues(v, value) == 0;
            }
            return op == Op.EQ ? eq : !eq;
        }
        if (v == null || value == null) {
            return false;
        }
        switch (op) {
            case LT: return compareValues(v, value) < 0;
            case LE: return compareValues(v, value) <= 0;
            case GT: return compareValues(v, value) > 0;
            case GE: return compareValues(v, value) >= 0;
            default: break;
        }
        String s = caseSensitive ? (String) v : ((String) v).toLowerCase(Locale.ROOT);
        String w = caseSensitive ? (String) value : ((String) value).toLowerCase(Locale.ROOT);
        switch (op) {
            case CONTAINS: return s.contains(w);
            case BEGINS: return s.startsWith(w);
            case ENDS: return s.endsWith(w);
            default:
                StringBuilder re = new StringBuilder();
                for (char c : w.toCharArray()) {
                    re.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
                }
                return s.matches(re.toString());
        }
    }

    // ---- sort, distinct, results

    public MemQuery sorted(String[] fields, boolean[] ascending) {
        MemQuery q = copy();
        q.sortPaths = new ArrayList<>();
        q.sortAscending = new ArrayList<>();
        for (int i = 0; i < fields.length; i++) {
            List<Step> steps = resolve(fields[i]);
            RealmFieldType t = steps.get(steps.size() - 1).type;
            if (t == RealmFieldType.LIST || t == RealmFieldType.LINKING_OBJECTS || t == RealmFieldType.OBJECT) {
                throw new IllegalArgumentException("Sort is not supported on '" + fields[i] + "' field '" + fields[i] + "' in '" + className + "'.");
            }
            q.sortPaths.add(steps);
            q.sortAscending.add(ascending[i]);
        }
        return q;
    }

    public void distinct(String[] fields) {
        for (String f : fields) {
            distinctPaths.add(resolve(f));
        }
    }

    public MemQuery copy() {
        if (current != root) {
            throw new IllegalStateException("Unbalanced beginGroup()/endGroup().");
        }
        MemQuery q = new MemQuery(realm, className, base);
        q.root = root.copy();
        q.current = q.root;
        q.sortPaths = new ArrayList<>(sortPaths);
        q.sortAscending = new ArrayList<>(sortAscending);
        q.distinctPaths = new ArrayList<>(distinctPaths);
        return q;
    }

    /** A query over the rows this one finds, in their order. */
    public MemQuery narrowed() {
        MemQuery self = copy();
        return new MemQuery(realm, className, self::find);
    }

    private static Object first(Store.Data d, long key, List<Step> steps) {
        List<Object> v = flat(values(d, key, steps));
        return v.isEmpty() ? null : v.get(0);
    }

    public List<Long> find() {
        if (current != root) {
            throw new IllegalStateException("Unbalanced beginGroup()/endGroup().");
        }
        Store.Data d = realm.data();
        Store.TableData t = d.table(className);
        if (t == null) {
            return new ArrayList<>();
        }
        List<Long> candidates = base != null ? base.get() : new ArrayList<>(t.rows.keySet());
        List<Long> out = new ArrayList<>();
        for (Long k : candidates) {
            if (t.has(k) && root.test(d, k)) {
                out.add(k);
            }
        }
        if (!distinctPaths.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<Long> unique = new ArrayList<>();
            for (Long k : out) {
                List<Object> key = new ArrayList<>();
                for (List<Step> p : distinctPaths) {
                    key.add(first(d, k, p));
                }
                if (seen.add(key)) {
                    unique.add(k);
                }
            }
            out = unique;
        }
        if (!sortPaths.isEmpty()) {
            out.sort((a, b) -> {
                for (int i = 0; i < sortPaths.size(); i++) {
                    Object va = first(d, a, sortPaths.get(i));
                    Object vb = first(d, b, sortPaths.get(i));
                    int c = va == null ? (vb == null ? 0 : -1) : vb == null ? 1 : compareValues(va, vb);
                    if (c != 0) {
                        return sortAscending.get(i) ? c : -c;
                    }
                }
                return 0;
            });
        }
        return out;
    }

    // ---- aggregates over rows

    public enum Agg { SUM, AVG, MIN, MAX }

    public static Object aggregate(OsSharedRealm realm, String className, List<Long> keys, String field, Agg agg) {
        Store.Data d = realm.data();
        Store.TableData t = d.table(className);
        int c = t.col(field);
        if (c < 0) {
            throw new IllegalArgumentException("Field does not exist: " + field);
        }
        RealmFieldType type = t.cols.get(c).type;
        if (type != RealmFieldType.INTEGER && type != RealmFieldType.FLOAT && type != RealmFieldType.DOUBLE
                && !(type == RealmFieldType.DATE && (agg == Agg.MIN || agg == Agg.MAX))) {
            throw new IllegalArgumentException("Field '" + field + "': type mismatch - " + type + " expected a number.");
        }
        double sum = 0;
        long lsum = 0;
        int n = 0;
        Object best = null;
        for (Long k : keys) {
            if (!t.has(k)) {
                continue;
            }
            Object v = t.get(k, c);
            if (v == null) {
                continue;
            }
            n++;
            if (v instanceof Number) {
                sum += ((Number) v).doubleValue();
                lsum += ((Number) v).longValue();
            }
            if (best == null || (agg == Agg.MIN ? compareValues(v, best) < 0 : compareValues(v, best) > 0)) {
                best = v;
            }
        }
        switch (agg) {
            case SUM:
                return type == RealmFieldType.INTEGER ? (Object) lsum : (Object) sum;
            case AVG:
                return n == 0 ? 0d : sum / n;
            default:
                return best instanceof Date ? new Date(((Date) best).getTime()) : best;
        }
    }
}
