/*
 * A full config that also holds a text value. It crosses a Parcel as a JSON string from
 * JsonHelper's converter. It relies on FullConfigBuilder's setCaption and setTrackSelection
 * instead of overriding them.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.FullConfig.FullConfigBuilder;
import app.config.StyledConfig.StyledConfigBuilder;

import serialization.JsonHelper;

import org.json.JSONException;

public final class TextConfig extends FullConfig implements Parcelable
{
    public final String text;

    public TextConfig( TextConfigBuilder builder )
    {
        super( builder );

        // Copied once at construction; later changes to the builder's text do not reach this
        // config.
        this.text   = builder.text;
    }

    public static final class TextConfigBuilder extends FullConfigBuilder
    {
        public String text;

        public TextConfigBuilder()
        {
            this.level = 1;
        }

        @Override
        public BaseConfig build()
        {
            // Each call builds a new TextConfig from the builder's current fields.
            return new TextConfig( this );
        }

        @Override
        public StyledConfigBuilder setPrimaryText( String text )
        {
            // Stores the text in primaryText. setTag stores into tag.
            primaryText = text;
            // Returns the builder for chaining.
            return this;
        }

        @Override
        public StyledConfigBuilder setSecondaryText( String text )
        {
            secondaryText = text;
            return this;
        }

        @Override
        public StyledConfigBuilder setDuration( Integer duration )
        {
            this.duration = duration;
            return this;
        }

        @Override
        public StyledConfigBuilder setTag( String tag )
        {
            this.tag = tag;
            return this;
        }

        @Override
        public void setSourceUrl( String url )
        {
            sourceUrl = url;
        }

        @Override
        public void setAutoPlay( Boolean autoPlay )
        {
            // Stores the value in autoPlay. setLoop stores into loop.
            this.autoPlay = autoPlay;
        }

        @Override
        public void setBufferSize( Integer bufferSize )
        {
            // Stores the value in bufferSize. setRetryCount stores into retryCount.
            this.bufferSize = bufferSize;
        }

        @Override
        public void setRetryCount( Integer retryCount )
        {
            this.retryCount = retryCount;
        }

        @Override
        public void setLoop( Boolean loop )
        {
            this.loop = loop;
        }

        @Override
        public void setAdSchedule( AdSchedule config )
        {
            adSchedule = config;
        }
    }

    public static final Parcelable.Creator<TextConfig> CREATOR = new Parcelable.Creator<TextConfig>()
    {
        @Override
        public TextConfig createFromParcel( Parcel in )
        {
            TextConfig item = null;
            String json     = in.readString();

            try {
                // The result is cast to TextConfig, so the JSON must convert back to that type, or
                // ClassCastException is thrown.
                item = (TextConfig) JsonHelper.getConverter().fromJson( json );
            }
            catch( JSONException ex ) {
                // Malformed JSON prints a stack trace and leaves the result null.
                ex.printStackTrace();
            }

            return item;
        }

        @Override
        public TextConfig[] newArray( int size )
        {
            return new TextConfig[ size ];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel out, int flags )
    {
        // Uses the same converter that createFromParcel reads with, so the whole config goes
        // through one string.
        out.writeString( JsonHelper.getConverter().toJson( this ).toString() );
    }
}
