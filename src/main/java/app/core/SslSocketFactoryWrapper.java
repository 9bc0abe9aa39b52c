/*
 * Decorates another SSLSocketFactory so that each socket it makes comes back inside
 * SslSocketWrapper, along with a reference to this factory. Cipher-suite queries go straight to
 * the delegate. Each createSocket overload passes its arguments to the delegate unchanged, casts
 * the result to SSLSocket and wraps it.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Delegating SSLSocketFactory that wraps every created SSLSocket.
public final class SslSocketFactoryWrapper extends SSLSocketFactory {

    /** The delegate {@link SSLSocketFactory} instance. */
    public final SSLSocketFactory delegate;

    /**
     * Constructs an instance of this class.
     *
     * @param delegate The delegate {@link SSLSocketFactory} instance.
     */
    public SslSocketFactoryWrapper(SSLSocketFactory delegate) {
        // The delegate is stored without a null check, so a null delegate fails with
        // NullPointerException on the first call.
        this.delegate = delegate;
    }

    /**
     * The socket is not yet connected, and it is wrapped before any connect call is made on it.
     */
    @Override
    public final Socket createSocket() throws IOException {
        // This cast throws ClassCastException if the delegate returns a socket that is not an
        // SSLSocket. The same holds for every overload below.
        SSLSocket socket = (SSLSocket)this.delegate.createSocket();
        return new SslSocketWrapper(this, socket);
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        SSLSocket socket = (SSLSocket)this.delegate.createSocket(host, port);
        return new SslSocketWrapper(this, socket);
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        SSLSocket socket = (SSLSocket)this.delegate.createSocket(host, port, localHost, localPort);
        return new SslSocketWrapper(this, socket);
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        SSLSocket socket = (SSLSocket)this.delegate.createSocket(host, port);
        return new SslSocketWrapper(this, socket);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        SSLSocket socket = (SSLSocket)this.delegate.createSocket(address, port, localAddress, localPort);
        return new SslSocketWrapper(this, socket);
    }

    /**
     * Layers TLS over the already-connected socket s. autoClose tells the delegate whether closing
     * the new socket also closes s.
     */
    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        SSLSocket socket = (SSLSocket) this.delegate.createSocket(s, host, port, autoClose);
        return new SslSocketWrapper(this,socket);
    }
}
