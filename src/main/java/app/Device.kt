package app

/**
 * A device that a DeviceRepository holds.
 */
class Device
