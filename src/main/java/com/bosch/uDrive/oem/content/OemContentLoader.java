package com.bosch.uDrive.oem.content;

import android.content.Context;

import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.oem.content.model.AbstractCard;
import com.bosch.uDrive.oem.content.model.CardImage;
import com.bosch.uDrive.oem.content.model.CardLinkList;
import com.bosch.uDrive.oem.content.model.CardTeaser;
import com.bosch.uDrive.oem.content.model.OemContent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

import timber.log.Timber;

/**
 * Reads an OEM's content cards from its raw JSON resource (raw/oem_content_&lt;oem&gt;).
 */
public class OemContentLoader {

    private final Context context;
    private final Gson gson;

    OemContentLoader(Context context) {
        this.context = context;
        this.gson = new GsonBuilder()
                .registerTypeAdapter(AbstractCard.class, new CardDeserializer())
                .create();
    }

    /**
     * Returns null for an OEM without content or a file that cannot be read.
     */
    public OemContent load(OemId oemId) {
        if (oemId == null || !oemId.hasContent()) {
            return null;
        }
        try (InputStream input = context.getResources().openRawResource(oemId.getContentResId());
             Reader reader = new InputStreamReader(input, "UTF-8")) {
            return parse(reader);
        } catch (IOException | JsonParseException e) {
            Timber.e(e, "Error reading OEM content.");
            return null;
        }
    }

    OemContent parse(Reader reader) {
        return gson.fromJson(reader, OemContent.class);
    }

    /**
     * Picks the card class from the card's "type" value; an unknown type gives null.
     */
    private static class CardDeserializer implements JsonDeserializer<AbstractCard> {
        @Override
        public AbstractCard deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonElement type = json.getAsJsonObject().get("type");
            if (type == null || type.isJsonNull()) {
                return null;
            }
            switch (type.getAsString()) {
                case "IMAGE":
                    return context.deserialize(json, CardImage.class);
                case "LINKLIST":
                    return context.deserialize(json, CardLinkList.class);
                case "TEASER":
                    return context.deserialize(json, CardTeaser.class);
                default:
                    return null;
            }
        }
    }
}
