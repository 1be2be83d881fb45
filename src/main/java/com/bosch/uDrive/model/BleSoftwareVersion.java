package com.bosch.uDrive.model;

import com.bosch.uDrive.telemetry.ByteUtils;
import com.bosch.uDrive.hmi.AppResources;

/**
 * Defines the versions of the ble dongle software with an assigned byte value.
 */
public enum BleSoftwareVersion {

	/**
	 * DEFAULT and UNNAMED share 0x00. fromByte returns the first match in declaration order, so
	 * 0x00 always yields DEFAULT.
	 */
	DEFAULT((byte) 0x00, null, null),
	UNNAMED((byte) 0x00, null, null),

	BLE_C2_0_0((byte) 0x10, "BLE C2.0.0", null),
	BLE_C2_1_0((byte) 0x11, "BLE C2.1.0", null),
	BLE_C2_2_0((byte) 0x12, "BLE C2.2.0", null),

	BLE_C3_0_0((byte) 0x13, "BLE C3.0.0", null),
	BLE_C3_1_0((byte) 0x14, "BLE C3.1.0", null),
	BLE_C3_2_0((byte) 0x15, "BLE C3.2.0", null),
	BLE_C3_3_0((byte) 0x16, "BLE C3.3.0", null),

	BLE_C4_0_0((byte) 0x17, "BLE C4.0.0", null),
	BLE_C4_1_0((byte) 0x18, "BLE C4.1.0", null),

	BLE_C4_5_0((byte) 0x20, "BLE C4.5.0", null), // NRF51

	BLE_C4_6_0((byte) 0x21, "BLE C4.6.0", null), // NRF51
	BLE_C4_6_1((byte) 0x22, "BLE C4.6.1", null), // NRF51
	BLE_C4_6_2((byte) 0x23, "BLE C4.6.2", null), // NRF51
	BLE_D5_0_0((byte) 0x24, "BLE D5.0.0", null), // NRF51
	BLE_D5_1_0((byte) 0x25, "BLE D5.1.0", null), // NRF51
	BLE_D5_2_0((byte) 0x26, "BLE D5.2.0", null), // NRF51
	BLE_D5_3_0((byte) 0x27, "BLE D5.3.0", null), // NRF51

	BLE_D5_4_0((byte) 0x28,
			"BLE D5.4.0",
			AppResources.RawResources.ble_dfu_d5_4_0), // NRF51

	BLE_D5_4_1((byte) 0x29, "BLE D5.4.1", null), // NRF51

	BLE_1_0_0((byte) 0x81, "BLE 1.0.0", null),

			// BLE 1.3.0 and BLE 1.3.1 report the same value
	BLE_1_3_1((byte) 0x83, "BLE 1.3.0 or BLE 1.3.1", null), // NRF52

	BLE_2_0_0((byte) 0x84,
			"BLE 2.0.0",
			AppResources.RawResources.ble_dfu_2_0_0), // NRF52

	BLE_2_0_1((byte) 0x85, "BLE 2.0.1", null), // NRF52

	BLE_2_1_0((byte) 0x86, "BLE 2.1.0", null), // NRF52
	;


	// All possible values an instance of this enum can have
	private static final BleSoftwareVersion[] BLE_SOFTWARE_VERSIONS = values();

	private final String mStringRepresentation;

	private final Integer mZipRawResource;

	private byte mByteValue;


	BleSoftwareVersion(byte byteValue, String stringRepresentation, Integer zipRawResource) {
		mByteValue = byteValue;
		mStringRepresentation = stringRepresentation;
		mZipRawResource = zipRawResource;
	}

	public static BleSoftwareVersion fromByte(byte b) {
		for (BleSoftwareVersion bleVersion : BLE_SOFTWARE_VERSIONS) {
			if (bleVersion.getByteValue() == b)
				return bleVersion;
		}
		UNNAMED.mByteValue = b;
		return UNNAMED;
	}

	/**
	 * An empty array gives DEFAULT. Only the first byte is read, and the rest are ignored.
	 */
	public static BleSoftwareVersion fromByteArray(byte[] array) {
		if (array.length > 0) {
			return fromByte(array[0]);
		}
		return DEFAULT;
	}

	public static BleSoftwareVersion latest(BleChip chip) {
		if (chip == BleChip.NRF_51) {
			return BLE_D5_4_0;
		} else {
			return BLE_2_0_0;
		}
	}

	/**
	 * Example: 0x81 is -127 as a signed byte and would sort below 0x29 (41). Masked, it is 129, so
	 * BLE_1_0_0 and later are NRF_52, while bytes 0x00 to 0x29 are NRF_51.
	 */
	public BleChip getBleChip() {
		// compare as unsigned bytes
		return (mByteValue & 0xff) >= (BLE_1_0_0.getByteValue() & 0xff) ? BleChip.NRF_52 : BleChip.NRF_51;
	}

	public byte getByteValue() {
		return mByteValue;
	}

	public byte[] getByteValueArray() {
		return new byte[]{mByteValue};
	}

	public String getHexByteString() {
		return "0x" + ByteUtils.toHexString(getByteValueArray());
	}

	/**
	 * @return the next version which should be flashed to the vehicle
	 */
	public BleSoftwareVersion getRecommendedUpdate() {
		// Returns only BLE_D5_4_0 or BLE_2_0_0, the two constants with a zip resource, so
		// getZipRawResource on the result does not throw.
		if (getBleChip() == BleChip.NRF_51) {
			return BLE_D5_4_0;
		}
		return BLE_2_0_0;
	}

	public String getStringRepresentation() {
		// DEFAULT and UNNAMED store no text, so fixed labels stand in for the null.
		if (this == DEFAULT)
			return "Default";
		if (this == UNNAMED)
			return "Unnamed";
		return mStringRepresentation;
	}

	/**
	 * @return resource id of the firmware zip file
	 */
	public int getZipRawResource() {
		// Only BLE_D5_4_0 and BLE_2_0_0 carry a resource; every other constant throws here.
		if (mZipRawResource == null)
			throw new UnsupportedOperationException("Zip file not available");
		return mZipRawResource;
	}

	/**
	 * Based on declaration order, not byte value. DEFAULT, UNNAMED and every constant up to
	 * BLE_C4_6_1 return true. Constants must stay in release order for this and for supportsANCS.
	 */
	public boolean needsToBeTransferredTwice() {
		return ordinal() < BLE_C4_6_2.ordinal();
	}

	/**
	 * True only for BLE_2_0_0, BLE_2_0_1 and BLE_2_1_0, the constants declared from BLE_2_0_0 on.
	 */
	public boolean supportsANCS() {
		return ordinal() >= BLE_2_0_0.ordinal();
	}

	/**
	 * Enumeration for the nRF chips used on the dongle.
	 */
	public enum BleChip {
		NRF_51,
		NRF_52
	}
}
