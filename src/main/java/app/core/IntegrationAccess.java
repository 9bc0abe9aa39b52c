/*
 * Value wrapper around an integration processor that passes the name IntegrationAccess and null to
 * its base. Equality and hashing depend only on the processor, so two instances around equal
 * processors are equal.
 */
package app.core;

public final class IntegrationAccess extends BaseIntegrationAccess {

    public final IntegrationProcessor integrationProcessor;

    public IntegrationAccess(IntegrationProcessor integrationProcessor) {
        super("IntegrationAccess", null);
        this.integrationProcessor = integrationProcessor;
    }

    public final IntegrationProcessor getIntegrationProcessor() {
        return this.integrationProcessor;
    }

    @Override
    public boolean equals(Object object1) {
        if (this != object1) {
            if (object1 instanceof IntegrationAccess) {
                IntegrationAccess that = (IntegrationAccess) object1;
                if (Intrinsics.a(this.integrationProcessor, that.integrationProcessor)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        IntegrationProcessor processor = this.integrationProcessor;
        // A null processor hashes to 0, consistent with two null processors being equal.
        return processor != null ? processor.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "IntegrationAccess(integrationProcessor=" + this.integrationProcessor + ")";
    }
}
