/*
 * Single-method abstraction reporting whether a network connection is currently available.
 */
package net.ixrino;

public interface ConnectivityChecker {
    boolean isConnected();
}
