/*
 * Wraps a key function and an ordering of its results into an ordering of the inputs. Both parts
 * are checked non-null at construction and are final after that. compare applies the function to
 * each argument and passes the two results to the inner ordering. equals, hashCode and toString
 * each use both parts.
 */
package app.core;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * Orders values by the result of applying a function to them.
 */
public final class OnResultOfOrdering<F, T> extends Ordering<F> implements Serializable {

  public final Function<F, ? extends T> function;
  public final Ordering<T> ordering;

  public OnResultOfOrdering(Function<F, ? extends T> function, Ordering<T> ordering) {
    this.function = Preconditions.checkNotNull(function);
    this.ordering = Preconditions.checkNotNull(ordering);
  }

  @Override
  public int compare(F left, F right) {
    // With a length function over natural ordering, comparing "abc" with "de" compares 3 with 2
    // and gives a positive result.
    return ordering.compare(function.apply(left), function.apply(right));
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof OnResultOfOrdering) {
      OnResultOfOrdering<?, ?> that = (OnResultOfOrdering<?, ?>) object;
      return this.function.equals(that.function) && this.ordering.equals(that.ordering);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(function, ordering);
  }

  @Override
  public String toString() {
    return ordering + ".onResultOf(" + function + ")";
  }

}
