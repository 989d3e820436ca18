package app.ui.cards;

/**
 * Ad listener of a card or an article, told each time its ad is shown.
 */
public abstract class CardAdListener extends d5.c_2 {

    public abstract void onAdEvent();

    /**
     * Each call of h runs onAdEvent; subclasses put their handling there.
     */
    @Override
    public void h() {
        onAdEvent();
    }
}
