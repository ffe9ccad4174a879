/*
 * Closed set of connection states that PingDataSourceImpl reports through its callback.
 */
package com.telvino.data.repository

sealed class ConnectionStatus {
    data object Connected : ConnectionStatus()
    data object Disconnected : ConnectionStatus()
}
