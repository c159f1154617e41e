package Ea

/** The device's connection as a screen reads it at one moment. */
class NetworkState(val isConnected: Boolean)
