/*
 * Carries ten byte arrays, indicator0 through indicator9, which are built with a fluent Builder
 * and read back through getters. builder() returns an empty Builder, the setters fill any subset
 * and return that same Builder, and build() copies the ten references into a new BicErrorCode. No
 * array is copied at any step, so the caller, the builder and every object built from it share the
 * same arrays.
 */
package com.bosch.uDrive.vehicle;

import java.util.Arrays;

public class BicErrorCode {
    /**
     * Any indicator that was never set stays null.
     */
    private byte[] indicator0;
    private byte[] indicator1;
    private byte[] indicator2;
    private byte[] indicator3;
    private byte[] indicator4;
    private byte[] indicator5;
    private byte[] indicator6;
    private byte[] indicator7;
    private byte[] indicator8;
    private byte[] indicator9;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The constructor is package-private, so code outside the package creates instances only
     * through builder().build().
     */
    BicErrorCode(Builder builder) {
        this.indicator0 = builder.indicator0;
        this.indicator1 = builder.indicator1;
        this.indicator2 = builder.indicator2;
        this.indicator3 = builder.indicator3;
        this.indicator4 = builder.indicator4;
        this.indicator5 = builder.indicator5;
        this.indicator6 = builder.indicator6;
        this.indicator7 = builder.indicator7;
        this.indicator8 = builder.indicator8;
        this.indicator9 = builder.indicator9;
    }

    /**
     * Returns the stored array itself. Writing into it changes this object and any other object
     * built from the same array.
     */
    public byte[] getIndicator0() {
        return this.indicator0;
    }

    public byte[] getIndicator1() {
        return this.indicator1;
    }

    public byte[] getIndicator2() {
        return this.indicator2;
    }

    public byte[] getIndicator3() {
        return this.indicator3;
    }

    public byte[] getIndicator4() {
        return this.indicator4;
    }

    public byte[] getIndicator5() {
        return this.indicator5;
    }

    public byte[] getIndicator6() {
        return this.indicator6;
    }

    public byte[] getIndicator7() {
        return this.indicator7;
    }

    public byte[] getIndicator8() {
        return this.indicator8;
    }

    public byte[] getIndicator9() {
        return this.indicator9;
    }

    /**
     * Arrays.toString prints an unset indicator as null and a set one as its bracketed byte list,
     * such as [1, 2].
     */
    @Override
    public String toString() {
        return "BicErrorCode{indicator0=" + Arrays.toString(this.indicator0) + ", indicator1=" + Arrays.toString(this.indicator1) + ", indicator2=" + Arrays.toString(this.indicator2) + ", indicator3=" + Arrays.toString(this.indicator3) + ", indicator4=" + Arrays.toString(this.indicator4) + ", indicator5=" + Arrays.toString(this.indicator5) + ", indicator6=" + Arrays.toString(this.indicator6) + ", indicator7=" + Arrays.toString(this.indicator7) + ", indicator8=" + Arrays.toString(this.indicator8) + ", indicator9=" + Arrays.toString(this.indicator9) + '}';
    }

    /**
     * The Builder is mutable and reusable. build() can be called again after more setters, and
     * each result takes the values current at that moment.
     */
    public static class Builder {
        private byte[] indicator0;
        private byte[] indicator1;
        private byte[] indicator2;
        private byte[] indicator3;
        private byte[] indicator4;
        private byte[] indicator5;
        private byte[] indicator6;
        private byte[] indicator7;
        private byte[] indicator8;
        private byte[] indicator9;

        Builder() {
        }

        public Builder setIndicator0(byte[] indicator0) {
            this.indicator0 = indicator0;
            return this;
        }

        /**
         * Can be called at any point; indicators set afterwards do not reach objects already
         * built.
         */
        public BicErrorCode build() {
            return new BicErrorCode(this);
        }

        public Builder setIndicator1(byte[] indicator1) {
            this.indicator1 = indicator1;
            return this;
        }

        public Builder setIndicator2(byte[] indicator2) {
            this.indicator2 = indicator2;
            return this;
        }

        public Builder setIndicator3(byte[] indicator3) {
            this.indicator3 = indicator3;
            return this;
        }

        public Builder setIndicator4(byte[] indicator4) {
            this.indicator4 = indicator4;
            return this;
        }

        public Builder setIndicator5(byte[] indicator5) {
            this.indicator5 = indicator5;
            return this;
        }

        public Builder setIndicator6(byte[] indicator6) {
            this.indicator6 = indicator6;
            return this;
        }

        public Builder setIndicator7(byte[] indicator7) {
            this.indicator7 = indicator7;
            return this;
        }

        public Builder setIndicator8(byte[] indicator8) {
            this.indicator8 = indicator8;
            return this;
        }

        public Builder setIndicator9(byte[] indicator9) {
            this.indicator9 = indicator9;
            return this;
        }
    }
}
