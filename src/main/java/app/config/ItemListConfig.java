/*
 * A full config that also holds a list of items. It crosses a Parcel as a JSON string made by the
 * shared JsonHelper converter. Its builder fills the inherited fields through overridden setters,
 * and build creates the config from the builder's current fields.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.FullConfig.FullConfigBuilder;
import app.config.StyledConfig.StyledConfigBuilder;

import serialization.JsonHelper;

import app.search.SearchCriteria;

import java.util.List;

import org.json.JSONException;

/**
 * Config that carries a list of items.
 */
public final class ItemListConfig extends FullConfig implements Parcelable
{
    public final List<SearchCriteria> items;

    public ItemListConfig( ItemListConfigBuilder builder )
    {
        super( builder );

        // The builder's list is stored as the same reference, so later changes to the builder's
        // list show up in the config.
        this.items = builder.items;
    }

    public static final class ItemListConfigBuilder extends FullConfigBuilder
    {
        public List<SearchCriteria> items;

        public ItemListConfigBuilder()
        {
            // Repeats the level of 1 already set by FullConfigBuilder.
            this.level = 1;
        }

        @Override
        public BaseConfig build()
        {
            // Each call creates a new config from the builder's fields at that moment.
            return new ItemListConfig( this );
        }

        @Override
        public StyledConfigBuilder setPrimaryText( String text )
        {
            // Stores the text in primaryText. setTag below stores into tag.
            primaryText = text;
            // Returns the builder so calls such as setPrimaryText and setSecondaryText can be
            // chained.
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
        public void setCaption( String caption )
        {
            this.caption = caption;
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
        public void setTrackSelection( TrackSelection trackSelection )
        {
            this.trackSelection = trackSelection;
        }

        @Override
        public void setLoop( Boolean loop )
        {
            this.loop = loop;
        }

        @Override
        public void setAdSchedule( AdSchedule schedule )
        {
            adSchedule = schedule;
        }
    }

    public static final Parcelable.Creator<ItemListConfig> CREATOR = new Parcelable.Creator<ItemListConfig>()
    {
        @Override
        public ItemListConfig createFromParcel( Parcel in )
        {
            ItemListConfig item = null;
            String json = in.readString();

            try {
                // The cast assumes the converter rebuilt an ItemListConfig; any other result type
                // throws ClassCastException.
                item = (ItemListConfig) JsonHelper.getConverter().fromJson( json );
            }
            catch( JSONException ex ) {
                // On malformed JSON the stack trace is printed and null is returned.
                ex.printStackTrace();
            }

            return item;
        }

        @Override
        public ItemListConfig[] newArray( int size )
        {
            return new ItemListConfig[ size ];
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
        // Writes the whole config as one string; createFromParcel reads it back with the same
        // converter.
        out.writeString( JsonHelper.getConverter().toJson( this ).toString() );
    }
}
