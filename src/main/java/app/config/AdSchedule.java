/*
 * Carries ad-scheduling values and moves them across a Parcel as one JSON string. writeToParcel
 * writes only the four scalar fields, so criteria is lost in a round trip. createFromParcel
 * rebuilds the object through AdScheduleJsonConverter.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.search.SearchCriteria;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import json.AdScheduleJsonConverter;

/**
 * Ad scheduling settings, parcelled as a JSON string.
 */
public final class AdSchedule implements Parcelable
{
    public final Integer startOn;
    public final Integer frequency;
    public final Integer timeBetweenAds;
    public final String startOnSeek;
    /**
     * The ad breaks; not parcelled.
     */
    public final List<SearchCriteria> criteria;

    public AdSchedule( AdScheduleBuilder config )
    {
        startOn         = config.startOn;
        frequency       = config.frequency;
        timeBetweenAds  = config.timeBetweenAds;
        startOnSeek     = config.startOnSeek;
        // The builder's list is kept as the same reference, not copied.
        criteria        = config.criteria;
    }

    public static final Parcelable.Creator<AdSchedule> CREATOR = new Parcelable.Creator<AdSchedule>()
    {
        @Override
        public AdSchedule createFromParcel( Parcel in )
        {
            String json = in.readString();
            // An unreadable JSON string yields an empty schedule.
            AdSchedule schedule = new AdSchedule( new AdScheduleBuilder() );

            if( json == null ) {
                // A null string read back from the parcel gives a null schedule rather than an
                // empty one.
                schedule = null;
            }
            else {
                try {
                    schedule = AdScheduleJsonConverter.parse( new JSONObject( json ) );
                }
                catch( JSONException ex ) {
                    ex.printStackTrace();
                }
            }

            return schedule;
        }

        @Override
        public AdSchedule[] newArray( int size )
        {
            return new AdSchedule[ size ];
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
        JSONObject json = new JSONObject();

        try {
            // putOpt skips null values, so an unset field is left out of the JSON entirely.
            json.putOpt( "startOn", startOn );
            json.putOpt( "frequency", frequency );
            json.putOpt( "timeBetweenAds", timeBetweenAds );
            json.putOpt( "startOnSeek", startOnSeek );
        }
        catch( JSONException ex ) {
            ex.printStackTrace();
        }

        // criteria is never written, so a parcelled schedule comes back without its ad breaks.
        out.writeString( json.toString() );
    }

    public static final class AdScheduleBuilder
    {
        public Integer startOn;
        public Integer frequency;
        public Integer timeBetweenAds;
        public String startOnSeek;
        public List<SearchCriteria> criteria;
    }
}
