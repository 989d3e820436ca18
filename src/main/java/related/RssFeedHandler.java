/*
 * SAX handler that turns an RSS-style feed into PlaylistItem objects collected in items.
 * startElement resets the text buffer at each tag, begins a new builder and caption list at each
 * item tag, and takes file and image values from source, content and thumbnail attributes.
 * endElement copies the collected text into the builder for title, description, image, guid and
 * track, and on the closing item tag adds a built item. Closing tags met before any item are
 * ignored.
 */
package related;

import java.util.ArrayList;

import app.playlist.PlaylistItem;
import app.media.caption.CaptionTrack;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class RssFeedHandler extends DefaultHandler {
    /**
     * 리턴용 List<PlaylistItem> 객체(멤버변수)
     */
    public ArrayList items = null;

    /**
     * item별 자막을 담을 caption트랙
     */
    public ArrayList tracks = null;

    /**
     * 현재 처리하고 있는 아이템 객체
     */
    public PlaylistItem.PlaylistItemBuilder currentItem;

    /**
     * TAG 안에 TEXT가 있는지를 판단하는 Flag(멤버변수)
     */
    public boolean insideText = false;

    /**
     * TAG내에 TEXT String Buffer(멤버변수)
     */
    public String textBuffer = "";

    /**
     * Text can arrive in several chunks for one element, so each chunk is appended.
     */
    @Override
    public void characters(char[] ch, int start, int length) {
        if (this.insideText) {
            textBuffer += new String(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // Cleared on every closing tag, so a parent's text after a child element closes is not
        // collected.
        this.insideText = false;

        if (currentItem == null) {
            return;
        }
        //즉 현재 처리하고 있는게 없으면 리턴

        if (localName.equalsIgnoreCase("title")) {
            currentItem.title = textBuffer;
        } else if (localName.equalsIgnoreCase("description")) {
            currentItem.description = textBuffer;
        } else if (localName.equalsIgnoreCase("image")) {
            // An image element closing after a thumbnail replaces the thumbnail URL set in
            // startElement.
            currentItem.image = textBuffer;
        } else if (localName.equalsIgnoreCase("guid")) {
            currentItem.mediaId = textBuffer;
        } else if (localName.equalsIgnoreCase("track")) {
            // The caption file is taken from the text collected inside the track element.
            CaptionTrack track = new CaptionTrack(this.textBuffer, null, null, false);
            if (this.tracks != null) {
                this.tracks.add(track);
            }
        } else if (localName.equalsIgnoreCase("item")) {
            if (tracks != null) {
                currentItem.tracks = tracks;
            }

            // The caption list goes on the builder before the item is built, so each item gets the
            // tracks closed inside it.
            items.add(new PlaylistItem(currentItem));
        }

    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {

        insideText = true;
        textBuffer = "";

        // items stays null until the first element starts.
        if (items == null) {
            items = new ArrayList();
        }

        if (qName.equalsIgnoreCase("item")) {
            currentItem = new PlaylistItem.PlaylistItemBuilder();
            // A fresh caption list per item keeps tracks from carrying over to the next item.
            tracks = new ArrayList();
        } else if (currentItem != null && localName.equalsIgnoreCase("source")) {
            // source gives the file through its file attribute and content through url; whichever
            // opens last sets the file.
            currentItem.file = attrs.getValue("file");
        } else if (currentItem != null && localName.equalsIgnoreCase("content")) {
            currentItem.file = attrs.getValue("url");
        } else if (currentItem != null && localName.equalsIgnoreCase("thumbnail")) {
            currentItem.image = attrs.getValue("url");
        }
    }
}
