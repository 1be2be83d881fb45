package com.bosch.uDrive.bic.gson;

import android.util.Base64;

import com.bosch.uDrive.vehicle.BicErrorCode;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Maps a BicErrorCode to an object of ten Base64 strings, indicator0 through indicator9.
 */
public class IndicatorsTypeAdapter extends TypeAdapter<BicErrorCode> {


    /**
     * NO_WRAP keeps each encoded value free of line breaks; readBase64 decodes with the same flag.
     */
    private String encodeBase64(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    private byte[] readBase64(JsonReader reader) throws IOException {
        return android.util.Base64.decode(reader.h(), android.util.Base64.NO_WRAP);
    }

    public BicErrorCode readIndicators(JsonReader reader) throws IOException {
        reader.c();

        // Values are assigned by position because each reader.g() result is discarded. The first
        // value read becomes indicator0, whatever key it came under.
        reader.g();
        byte[] indicator0 = readBase64(reader);
        reader.g();
        byte[] indicator1 = readBase64(reader);
        reader.g();
        byte[] indicator2 = readBase64(reader);
        reader.g();
        byte[] indicator3 = readBase64(reader);
        reader.g();
        byte[] indicator4 = readBase64(reader);
        reader.g();
        byte[] indicator5 = readBase64(reader);
        reader.g();
        byte[] indicator6 = readBase64(reader);
        reader.g();
        byte[] indicator7 = readBase64(reader);
        reader.g();
        byte[] indicator8 = readBase64(reader);
        reader.g();
        byte[] indicator9 = readBase64(reader);

        reader.d();

        return BicErrorCode.builder().indicator0(indicator0)
                .indicator1(indicator1)
                .indicator2(indicator2)
                .indicator3(indicator3)
                .indicator4(indicator4)
                .indicator5(indicator5)
                .indicator6(indicator6)
                .indicator7(indicator7)
                .indicator8(indicator8)
                .indicator9(indicator9).build();
    }

    public void writeIndicators(JsonWriter writer, BicErrorCode value) throws IOException {
        writer.c(false);
        writer.d();

        // Keys are written in the same order that readIndicators assigns them, so each indicator
        // reads back into its own place.
        writer.a("indicator0").b(encodeBase64(value.getIndicator0()));
        writer.a("indicator1").b(encodeBase64(value.getIndicator1()));
        writer.a("indicator2").b(encodeBase64(value.getIndicator2()));
        writer.a("indicator3").b(encodeBase64(value.getIndicator3()));
        writer.a("indicator4").b(encodeBase64(value.getIndicator4()));
        writer.a("indicator5").b(encodeBase64(value.getIndicator5()));
        writer.a("indicator6").b(encodeBase64(value.getIndicator6()));
        writer.a("indicator7").b(encodeBase64(value.getIndicator7()));
        writer.a("indicator8").b(encodeBase64(value.getIndicator8()));
        writer.a("indicator9").b(encodeBase64(value.getIndicator9()));

        writer.e();
    }

    @Override
    public void write(JsonWriter out, BicErrorCode value) throws IOException {
        writeIndicators(out, value);
    }

    @Override
    public BicErrorCode read(JsonReader in) throws IOException {
        return readIndicators(in);
    }
}
