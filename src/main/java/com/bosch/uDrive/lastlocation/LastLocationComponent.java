package com.bosch.uDrive.lastlocation;

/**
 * Dagger component for last location fragment.
 */
public interface LastLocationComponent {

    /**
     * Fills the fragment's presenter and helper fields. This must run before the fragment uses
     * them.
     */
    void inject(LastLocationFragment fragment);

}
