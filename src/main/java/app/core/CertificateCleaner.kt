package app.core

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

/**
 * Cleans a certificate chain received for a host name.
 */
abstract class CertificateCleaner {
    /**
     * hostname is the name the chain was received for.
     */
    abstract fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        /** Returns the certificate cleaner built for [trustManager].  */
        fun create(trustManager: X509TrustManager): CertificateCleaner {
            // The concrete cleaner comes from the platform factory; this class only defines the
            // contract.
            return PlatformCleanerFactory.get()
                .buildCertificateCleaner(trustManager)
        }
    }
}
