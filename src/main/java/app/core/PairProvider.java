package app.core;

/**
 * Provides the two parts of a pair.
 */
public interface PairProvider {

    /**
     * @return the first part
     */
    PairElement firstProvider();

    /**
     * @return the second part
     */
    PairElement secondProvider();
}
