/*
 * Converts a BicErrorCode to and from a JSON object whose ten values are Base64 strings of its
 * indicator byte arrays. writeIndicators emits keys indicator0 through indicator9 in that order,
 * and readIndicators takes them back by position, so the two agree only while that order holds. A
 * JSON null maps to a null BicErrorCode in both directions. Encoding uses android.util.Base64 with
 * the NO_WRAP flag.
 */
package com.bosch.uDrive.bic.gson;

import android.util.Base64;

import com.bosch.uDrive.vehicle.BicErrorCode;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IndicatorsTypeAdapter extends TypeAdapter<BicErrorCode> {


    private String encodeBase64(byte[] bytes) {
        // NO_WRAP leaves out line breaks, so each indicator stays a single JSON string; three
        // bytes encode to four characters.
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    private byte[] readBase64(JsonReader reader) throws IOException {
        // nextString throws IllegalStateException if the value is a JSON null, an object or an
        // array, and decode throws IllegalArgumentException on text that is not valid Base64.
        return android.util.Base64.decode(reader.nextString(), android.util.Base64.NO_WRAP);
    }

    public BicErrorCode readIndicators(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // The object must hold exactly ten name/value pairs: with fewer, a nextName call throws
        // IllegalStateException, and with an eleventh, endObject does.
        reader.beginObject();

        // Values are assigned by position because each reader.nextName() result is discarded. The
        // first value read becomes indicator0, whatever key it came under.
        reader.nextName();
        byte[] indicator0 = readBase64(reader);
        reader.nextName();
        byte[] indicator1 = readBase64(reader);
        reader.nextName();
        byte[] indicator2 = readBase64(reader);
        reader.nextName();
        byte[] indicator3 = readBase64(reader);
        reader.nextName();
        byte[] indicator4 = readBase64(reader);
        reader.nextName();
        byte[] indicator5 = readBase64(reader);
        reader.nextName();
        byte[] indicator6 = readBase64(reader);
        reader.nextName();
        byte[] indicator7 = readBase64(reader);
        reader.nextName();
        byte[] indicator8 = readBase64(reader);
        reader.nextName();
        byte[] indicator9 = readBase64(reader);

        reader.endObject();

        return BicErrorCode.builder().setIndicator0(indicator0)
                .setIndicator1(indicator1)
                .setIndicator2(indicator2)
                .setIndicator3(indicator3)
                .setIndicator4(indicator4)
                .setIndicator5(indicator5)
                .setIndicator6(indicator6)
                .setIndicator7(indicator7)
                .setIndicator8(indicator8)
                .setIndicator9(indicator9).build();
    }

    public void writeIndicators(JsonWriter writer, BicErrorCode value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // setSerializeNulls(false) changes the writer itself and stays in effect for everything
        // written after this call, not only for this object.
        writer.setSerializeNulls(false);
        writer.beginObject();

        writer.name("indicator0").value(encodeBase64(value.getIndicator0()));
        writer.name("indicator1").value(encodeBase64(value.getIndicator1()));
        writer.name("indicator2").value(encodeBase64(value.getIndicator2()));
        writer.name("indicator3").value(encodeBase64(value.getIndicator3()));
        writer.name("indicator4").value(encodeBase64(value.getIndicator4()));
        writer.name("indicator5").value(encodeBase64(value.getIndicator5()));
        writer.name("indicator6").value(encodeBase64(value.getIndicator6()));
        writer.name("indicator7").value(encodeBase64(value.getIndicator7()));
        writer.name("indicator8").value(encodeBase64(value.getIndicator8()));
        writer.name("indicator9").value(encodeBase64(value.getIndicator9()));

        writer.endObject();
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
