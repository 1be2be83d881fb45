// Stand-in for the vehicle (a device this machine lacks), handed out under Robolectric: the app's
// RxBleClient.create returns the stand-in client of the shared StandInVehicle, and createBond on
// that vehicle's BluetoothDevice bonds with it (registered in robolectric.properties).
package standin.vehicle;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.polidea.rxandroidble.RxBleClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Replaces RxBleClient's static create for code run under Robolectric.
 */
@Implements(RxBleClient.class)
public class StandInShadow {

    @Implementation
    public static RxBleClient create(Context context) {
        // Each call builds a new StandInBleClient with the given context; what the clients share
        // is the vehicle from StandInVehicle.get.
        return new StandInBleClient(context, StandInVehicle.get());
    }

    @Implements(BluetoothDevice.class)
    public static class Bonding extends ShadowBluetoothDevice {
        /**
         * Robolectric injects the device this shadow belongs to, whose address is compared below.
         */
        @RealObject
        private BluetoothDevice device;

        @Implementation
        protected boolean createBond() {
            final StandInVehicle vehicle = StandInVehicle.get();
            // Only a device whose address equals the vehicle's MAC, letter case included, bonds
            // with the vehicle; any other keeps ShadowBluetoothDevice's createBond.
            return vehicle.getMacAddress().equals(device.getAddress()) ? vehicle.createBond() : super.createBond();
        }
    }
}
