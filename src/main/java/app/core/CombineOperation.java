/*
 * Folding step used by CoroutineContext.Companion.plus: each element of the added context is
 * merged into the accumulator, building nested CombinedContext chains.
 */
package app.core;

/**
 * Function to combine old context with new context element.
 * An element with the same key is replaced, and a [ScopedContext] element is kept last.
 */
public final class CombineOperation extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final CombineOperation INSTANCE = new CombineOperation();

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        CoroutineContext answer = element;
        Intrinsics.e(acc, "acc");
        Intrinsics.e(element, "element");
        // Any entry with the element's key is dropped first; if nothing is left, the answer stays
        // the element alone.
        CoroutineContext accFolded = acc.minusKey(element.getKey());
        OuterCoroutineContext empty = OuterCoroutineContext.INSTANCE;
        if (accFolded != empty) {
            ScopedContext.Key key = ScopedContext.KEY;
            ScopedContext scopedContext = accFolded.get(key);
            if (scopedContext == null) {

                answer = new CombinedContext(accFolded, element);
            } else {
                // With a ScopedContext present, it is taken out and re-appended after the new
                // element. For example, acc [A, S] plus B gives ((A, B), S), and acc [S] plus B
                // gives (B, S).
                CoroutineContext previousElements = accFolded.minusKey(key);

                answer = previousElements == empty ? new CombinedContext(element, scopedContext) : new CombinedContext(new CombinedContext(previousElements, element), scopedContext);
            }
        }
        return answer;
    }

    public CombineOperation() {
        super(2);
    }
}
