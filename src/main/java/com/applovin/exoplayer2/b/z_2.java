/*
 * Serves as one callback object whose int c, fixed at construction, picks the branch that check
 * and isValid take. parse reads one JSON object into a ThreadReport. apply joins the first-column
 * blobs of every cursor row into one byte array. check accepts a non-empty String or a
 * non-negative Long depending on c, and isValid accepts any list with at least one element. The
 * bundle and extractor methods hand straight off to helpers in other classes and keep no state
 * here.
 */
package com.applovin.exoplayer2.b;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import schema.Action;
import schema.Animation;
import schema.Border;
import schema.Container;
import schema.Gallery;
import schema.Grid;
import schema.Group;
import schema.Image;
import schema.Indicator;
import schema.Input;
import schema.Layout;
import schema.Option;
import schema.Pager;
import schema.Panel;
import schema.Slider;
import schema.Spec;
import schema.State;
import schema.Tabs;
import schema.Text;
import schema.Video;

import kotlin.jvm.internal.Intrinsics;
import conditions.Condition;
import model.ReportList;
import model.ThreadReport;
import persistence.EventStore;
import reports.ReportJsonParser;
import validation.ListValidator;
import validation.Validator;
import values.Value;

import com.applovin.exoplayer2.c0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.g1_2;
import com.applovin.exoplayer2.o0_2;
import com.google.android.datatransport.Encoding;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class z_2 implements com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, EventStore.Function,
        ReportJsonParser.ObjectParser, Condition, ListValidator, Validator {

    /**
     * Branch selector set once by the constructor. For check, any value without its own case falls
     * to the default branch, which treats the input as a Long.
     */
    public final int c;

    /**
     * Reads keys in any order until the object ends, keeping the last value seen for a repeated
     * key. All three of name, importance and frames must appear, or an IllegalStateException lists
     * the absent ones; for example, only importance absent gives "Missing required properties:
     * importance".
     */
    @Override
    public final Object parse(JsonReader reader) throws IOException {
        DataEncoder encoder = ReportJsonParser.ENCODER;
        reader.beginObject();
        String name = null;
        Integer importance = null;
        ReportList frames = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    // The frames array goes to the shared array parser together with a g1_2
                    // element parser built with argument 5.
                    frames = ReportJsonParser.parseArray(reader, new g1_2(5));
                    break;
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "importance":
                    importance = reader.nextInt();
                    break;
                default:
                    // Unknown keys are skipped whole, including any nested object or array, so
                    // extra fields in the input do not stop parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        String missing = name == null ? " name" : "";
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = u0_2.d(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // importance cannot be null here, because the missing-properties check above throws first
        // in that case.
        return new ThreadReport(name, importance.intValue(), frames);
    }

    public z_2(int kind) {
        this.c = kind;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return d_2.b(bundle);
    }

    /**
     * Reads every remaining row of the cursor, taking column 0 as a blob, and concatenates the
     * blobs in row order. An empty cursor yields a zero-length array.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.ENCODING;
        ArrayList<byte[]> chunks = new ArrayList<>();
        int total = 0;
        // The first pass collects the chunks and sums their lengths, so the result can be
        // allocated once at its exact size.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            chunks.add(blob);
            total += blob.length;
        }
        byte[] bytes = new byte[total];
        int offset = 0;
        // Example: blobs of 3 and 2 bytes give a total of 5, so the first is copied to offsets 0
        // to 2 and the second to offsets 3 to 4.
        for (int index = 0; index < chunks.size(); index++) {
            byte[] chunk = chunks.get(index);
            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
            offset += chunk.length;
        }
        return bytes;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return ac_2.e();
    }

    // The unused static field reads below make sure the owning classes are initialized.
    @Override
    public final boolean check(Object obj) {
        // The String branches (5, 8, 12, 17, 25, 28) require at least one character, and the
        // others require a non-negative Long. The cast throws ClassCastException if obj has the
        // other type.
        switch (c) {
            case 5:
                return !((String) obj).isEmpty();
            case 7: {
                long value = (Long) obj;
                Value<Long> defaultValue = Border.DEFAULT_VALUE;
                return value >= 0L;
            }
            case 8: {
                String text = (String) obj;
                Value<Spec.Kind> defaultKind = Action.DEFAULT_KIND;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 10: {
                long value = (Long) obj;
                Value<Long> defaultValue = Animation.DEFAULT_VALUE;
                return value >= 0L;
            }
            case 11: {
                long value = (Long) obj;
                Value<Boolean> defaultFlag = Container.DEFAULT_FLAG;
                return value >= 0L;
            }
            case 12: {
                String text = (String) obj;
                Spec spec = Gallery.SPEC;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 16: {
                long value = (Long) obj;
                z_2 validator = Image.VALIDATOR;
                return value >= 0L;
            }
            case 17: {
                String text = (String) obj;
                c0_2 factory = Indicator.FACTORY;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 21: {
                long value = (Long) obj;
                Value<Long> defaultValue = Input.DEFAULT_VALUE;
                return value >= 0L;
            }
            case 23: {
                long value = (Long) obj;
                Value<Long> defaultValue = Pager.DEFAULT_VALUE;
                return value >= 0L;
            }
            case 24: {
                long value = (Long) obj;
                Value<Double> defaultValue = Slider.DEFAULT_VALUE;
                return value >= 0L;
            }
            case 25: {
                String text = (String) obj;
                Value<String> defaultText = State.Item.DEFAULT_TEXT;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 26: {
                long value = (Long) obj;
                Value<Option> defaultOption = Tabs.DEFAULT_OPTION;
                return value >= 0L;
            }
            case 28: {
                String text = (String) obj;
                o0_2 factory = Text.Range.FACTORY;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            // Covers every c without its own case, including the values that only isValid gives
            // meaning to.
            default: {
                long value = (Long) obj;
                Spec spec = Video.SPEC;
                return value >= 0L;
            }
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Every branch returns true only for a list of size one or more. The branches differ only
        // in which class's static field is read first.
        switch (c) {
            case 9: {
                z_2 validator = Group.Entry.VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 13: {
                Spec spec = Gallery.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                Spec spec = Grid.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 15: {
                Spec spec = Grid.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 18: {
                Spec spec = Layout.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                Spec spec = Panel.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
}
