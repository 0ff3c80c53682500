/*
 * Implements several unrelated callbacks in one class. These are media extractor factories, a JSON
 * parser that builds binary image records, value and list validators, a bundle deserializer and an
 * app version extractor. validate, isValid and createExtractors branch on the kind fixed at
 * construction, while the other methods ignore it. Each validator casts its argument to the type
 * its kind expects, so passing a value of another type throws ClassCastException.
 */
package media.parse;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.b.z_2;
import com.applovin.exoplayer2.c0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.c_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g.e.g_2;
import com.applovin.exoplayer2.l0_2;

import com.google.firebase.encoders.DataEncoder;

import expressions.ValueExpression;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import parsing.ListValidator;
import parsing.StateCheck;

import report.BinaryImage;
import report.ReportEncoding;

import schema.Alignment;
import schema.CounterBlock;
import schema.DelayBlock;
import schema.Descriptor;
import schema.DescriptorBlock;
import schema.DurationBlock;
import schema.FadeBlock;
import schema.GridBlock;
import schema.GroupBlock;
import schema.IndexBlock;
import schema.LabelBlock;
import schema.ListBlock;
import schema.NameBlock;
import schema.ScaleBlock;
import schema.SpacingBlock;
import schema.Style;
import schema.StyleBlock;
import schema.TextBlock;
import schema.ToggleBlock;

import transform.ReportJsonTransform;

import validation.ValueValidator;

import versions.VersionComponent;

// The kind passed to the constructor selects which of the implemented callbacks this instance serves.
public final class VariantAdapter implements l_2, g_2.a_2, com.applovin.exoplayer2.g_2.a_2,
        VersionComponent.Extractor, ReportJsonTransform.ObjectParser, ValueValidator,
        ListValidator, StateCheck {
    
    public final int kind;

    public VariantAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Both branches pass this adapter, the URI and the map to b0_2.a, so kind does not change
        // the result.
        switch (kind) {
            case 0:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonTransform.JSON_ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "name":
                    String name = jsonReader.nextString();
                    // A missing name is reported here as NullPointerException with the message
                    // "Null name" rather than being passed to the builder.
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = name;
                    continue;
                case "size":
                    // nextLong throws if the value is not a number or does not fit in a long; the
                    // same holds for baseAddress.
                    builder.size = jsonReader.nextLong();
                    continue;
                case "uuid":
                    // The decoded bytes become the uuid text through ReportEncoding.CHARSET. A
                    // malformed value makes decode throw IllegalArgumentException.
                    byte[] bytes = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    builder.uuid = new String(bytes, ReportEncoding.CHARSET);
                    continue;
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    continue;
                default:
                    // Skipping the whole value, nested objects included, keeps the reader
                    // positioned on the next key, so unknown fields do not break the loop.
                    jsonReader.skipValue();
                    continue;
            }
        }
        // Consumes the closing brace so that the caller's reader sits just past this object.
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public boolean validate(Object textString) {
        switch (this.kind) {
            case 8:
                String text = (String)textString;
                // Throws NullPointerException naming the parameter "it" when the text is null, so
                // null never reaches the length check.
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            case 9:
                // Unboxing a null Long throws NullPointerException at the comparison; zero passes,
                // so -1 gives false and 0 gives true.
                Long number = (Long)textString;
                ValueExpression<Long> defaultDuration = DurationBlock.DEFAULT_DURATION;
                return number >= 0L;
            case 10:
                text = (String)textString;
                ValueExpression<Descriptor.Mode> defaultMode = DescriptorBlock.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            case 13:
                number = (Long)textString;
                ValueExpression<Boolean> defaultEnabled = ToggleBlock.DEFAULT_ENABLED;
                return number >= 0L;
            case 18:
                number = (Long)textString;
                z_2 counterFactory = CounterBlock.DEFAULT_FACTORY;
                return number >= 0L;
            case 19:
                text = (String)textString;
                c0_2 nameCreator = NameBlock.DEFAULT_CREATOR;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            case 21:
                double ratio = (Double)textString;
                Descriptor fadeDescriptor = FadeBlock.DEFAULT_DESCRIPTOR;
                // Both ends are inclusive: 0.0 and 1.0 are accepted, while 1.5 and -0.1 are
                // rejected.
                return ratio >= 0.0D && ratio <= 1.0D;
            case 22:
                text = (String)textString;
                ValueExpression<Alignment> defaultAlignment = LabelBlock.DEFAULT_ALIGNMENT;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            case 23:
                number = (Long)textString;
                ValueExpression<Long> defaultDelay = DelayBlock.DEFAULT_DELAY;
                return number >= 0L;
            case 24:
                number = (Long)textString;
                ValueExpression<Long> defaultSpacing = SpacingBlock.DEFAULT_SPACING;
                return number >= 0L;
            case 25:
                number = (Long)textString;
                ValueExpression<Long> defaultIndex = IndexBlock.DEFAULT_INDEX;
                return number >= 0L;
            case 26:
                number = (Long)textString;
                ValueExpression<Double> defaultScale = ScaleBlock.DEFAULT_SCALE;
                return number >= 0L;
            case 28:
                number = (Long)textString;
                ValueExpression<Style> defaultStyle = StyleBlock.DEFAULT_STYLE;
                return number >= 0L;
            default:
                text = (String)textString;
                l0_2 textHandler = TextBlock.Defaults.HANDLER;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
        }
    }

    @Override
    public h_2[] createExtractors() {
        // Kind 0 takes its extractors from the a_2 factory; every other kind takes them from
        // c_2.b.
        switch(this.kind) {
            case 0:
                return com.applovin.exoplayer2.e.a.a_2.e();
            default:
                return c_2.b();

        }
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public boolean evaluate(int mode, int layer, int resultCode, int dataSize, int level) {
        // Forwards all five arguments unchanged to g_2.c and returns its answer.
        return g_2.c(mode, layer, resultCode, dataSize, level);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Rebuilds the player object from the bundle through the c_3 creator.
        return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
    }

    @Override
    public boolean isValid(List items) {
        boolean result = false;
        switch (kind) {
            case 11:
                z_2 itemsFactory = ListBlock.Items.DEFAULT_FACTORY;
                Intrinsics.checkNotNullParameter(items, "it");
                if(items.size() >= 1) result = true;
                break;
            case 12:
                Intrinsics.checkNotNullParameter(items, "it");
                if(items.size() >= 1) result = true;
                break;
            case 14:
                Descriptor descriptor = GroupBlock.DEFAULT_DESCRIPTOR;
                Intrinsics.checkNotNullParameter(items, "it");
                if(items.size() >= 1) result = true;
                break;
            case 15:
                descriptor = GroupBlock.DEFAULT_DESCRIPTOR;
                Intrinsics.checkNotNullParameter(items, "it");
                if(items.size() >= 1) result = true;
                break;
            case 16:
                descriptor = GridBlock.DEFAULT_DESCRIPTOR;
                Intrinsics.checkNotNullParameter(items, "it");
                if(items.size() >= 1) result = true;
                break;
            default:
                descriptor = GridBlock.DEFAULT_DESCRIPTOR;
                Intrinsics.checkNotNullParameter(items, "it");
                if(items.size() >= 1) result = true;
        }
        return result;
    }
    
    @Override
    public String extract(Context context) {
        ApplicationInfo appInfo;
        // Returns the target SDK level as decimal text, so a level of 33 gives "33". It returns
        // the empty string when the context has no ApplicationInfo.
        return (appInfo = context.getApplicationInfo()) != null ? String.valueOf(appInfo.targetSdkVersion) : "";
    }
    
}
