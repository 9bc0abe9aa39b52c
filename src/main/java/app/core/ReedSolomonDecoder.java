/*
 * Corrects errors in a Reed-Solomon codeword in place over the shared GaloisField. decode computes
 * the syndromes and, if any is non-zero, runs the Euclidean algorithm on x^twoS and the syndrome
 * polynomial to get the error locator sigma and evaluator omega. It then finds error positions by
 * testing every field element as a root (Chien search) and their values by Forney's formula, and
 * adds those values into received. Inconsistencies surface as ChecksumException, and the return
 * value is the number of corrected symbols.
 */
package app.core;

import com.google.zxing.ChecksumException;

public final class ReedSolomonDecoder {

  public final GaloisField field;

  public ReedSolomonDecoder() {
    this.field = GaloisField.instance;
  }

  public int decode(int[] received, int twoS, int[] erasePos) throws ChecksumException {
    Polynomial poly = new Polynomial(field, received);
    
    int[] s = new int[twoS];
    boolean error = false;
    // Syndrome S_i is received evaluated at alpha^i for i from twoS down to 1, stored highest
    // index first; with twoS = 4 the array is {S4, S3, S2, S1}, matching the highest-degree-first
    // order in which Polynomial reads received.
    for (int i = twoS; i > 0; i--) {
      int eval = poly.evaluateAt(field.exp(i));
      s[twoS - i] = eval;
      if (eval != 0) {
        error = true;
      }
    }
    // All-zero syndromes mean the word is already valid, so received is left unchanged and 0 is
    // returned.
    if (!error) {
      return 0;
    }

    Polynomial knownErrors = field.one();
    if (erasePos != null) {
      for (int i : erasePos) {
        int e = field.exp(received.length - 1 - i);
        knownErrors =
            knownErrors.multiply(new Polynomial(field, new int[] {field.add(0, e), 1}));
      }
    }

    Polynomial syndrome = new Polynomial(field, s);
    
    Polynomial[] sigmaOmega =
        runEuclideanAlgorithm(field.buildMonomial(twoS, 1), syndrome, twoS);
    Polynomial sigma = sigmaOmega[0];
    Polynomial omega = sigmaOmega[1];

    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      // The log of a location is its power of alpha, counted back from the last symbol; with 10
      // symbols and log 3 the index is 6, and a power past the array gives a negative index,
      // meaning the locator is inconsistent.
      int position = received.length - 1 - field.log(errorLocations[i]);
      if (position < 0) {
        throw ChecksumException.getChecksumInstance();
      }
      received[position] = field.add(received[position], errorMagnitudes[i]);
    }
    return errorLocations.length;
  }

  public final int[] findErrorLocations(Polynomial errorLocator) throws ChecksumException {
    // This is a direct application of Chien's search
    int numErrors = errorLocator.getDegree();
    int[] result = new int[numErrors];
    int e = 0;
    // Tries each non-zero element as a root, each root being the inverse of an error location, and
    // stops once degree-many roots are found; fewer roots than the degree means sigma does not
    // split and the word cannot be corrected.
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    if (e != numErrors) {
      throw ChecksumException.getChecksumInstance();
    }
    return result;
  }

  public final int[] findErrorMagnitudes(
      Polynomial errorEvaluator, Polynomial errorLocator, int[] errorLocations) {
    int errorLocatorDegree = errorLocator.getDegree();
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    // Coefficients run highest degree first, so the derivative term of degree i-1 lands at index
    // degree-i; for a degree-3 locator, i=1 goes to index 2 and i=3 to index 0.
    for (int i = 1; i <= errorLocatorDegree; i++) {
      formalDerivativeCoefficients[errorLocatorDegree - i] =
          field.multiply(i, errorLocator.getCoefficient(i));
    }
    Polynomial formalDerivative = new Polynomial(field, formalDerivativeCoefficients);

    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      // Forney's formula: omega at the inverse location, divided by sigma's derivative at that
      // point, the division done by multiplying by an inverse.
      int xiInverse = field.inverse(errorLocations[i]);
      int numerator = field.add(0, errorEvaluator.evaluateAt(xiInverse));
      int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
      result[i] = field.multiply(numerator, denominator);
    }
    return result;
  }

  public final Polynomial[] runEuclideanAlgorithm(
      Polynomial a, Polynomial b, int R) throws ChecksumException {
    // After the swap, a has the larger degree, so it becomes the first dividend.
    if (a.getDegree() < b.getDegree()) {
      Polynomial temp = a;
      a = b;
      b = temp;
    }

    Polynomial rLast = a;
    Polynomial r = b;
    Polynomial tLast = field.zero();
    Polynomial t = field.one();

    // Each round divides the previous remainder by the current one while t tracks the multiplier
    // of b, so t times b matches r modulo a throughout.
    while (r.getDegree() >= R / 2) {
      Polynomial rLastLast = rLast;
      Polynomial tLastLast = tLast;
      rLast = r;
      tLast = t;

      // A zero divisor means no valid locator can come from these syndromes.
      if (rLast.isZero()) {
        throw ChecksumException.getChecksumInstance();
      }
      r = rLastLast;
      Polynomial q = field.zero();
      int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
      int dltInverse = field.inverse(denominatorLeadingTerm);
      while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
        int degreeDiff = r.getDegree() - rLast.getDegree();
        int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
        q = q.add(field.buildMonomial(degreeDiff, scale));
        r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
      }

      // Equals tLastLast minus q times tLast, the extended Euclidean update.
      t = q.multiply(tLast).subtract(tLastLast).negate();
    }

    int sigmaTildeAtZero = t.getCoefficient(0);
    // sigma must have a non-zero constant term so it can be scaled to start with 1.
    if (sigmaTildeAtZero == 0) {
      throw ChecksumException.getChecksumInstance();
    }

    int inverse = field.inverse(sigmaTildeAtZero);
    // Scaling both by the same inverse makes sigma(0) equal 1 and keeps omega paired with it.
    Polynomial sigma = t.scale(inverse);
    Polynomial omega = r.scale(inverse);
    return new Polynomial[] { sigma, omega };
  }
}
