/*
 * Shows two matched memory cards side by side with a replay-sound button and a continue button,
 * and reports replay clicks to the tracking service. After construction, initialize must run
 * before anything else: it builds the card pair and calls init, which creates the buttons. setPair
 * then fills the cards, shows or hides the replay button and plays the pair's sound once.
 * Continue, an overlay click and any hide call all end in hide, which notifies the
 * MatchPopup.Listener before the base class hides the window.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sybeno.tkl.service.api.domain.memory.Pair;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.TklUiActions;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainer;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;

import java.util.ArrayList;

public class MatchPopup extends NonscrollingContentPopupWindow {

    /**
     * Own hide callback, separate from the PopupWindowListener a popup stack sets; one hide can
     * reach both.
     */
    private Listener listener;
    CardAndTextContainer leftCard;
    CardAndTextContainer rightCard;
    /**
     * Reassigned on every createPopupWindowButtons call; the last call during init comes from
     * createButtonsPane, so this ends up pointing at the button actually laid out.
     */
    Button replaySoundBtn;
    Table contentTable;
    private String soundResourceName;
    private ScreenViewReference screenViewReference;
    private TrackingService trackingService;
    private CardAndTextContainerFactory cardAndTextContainerFactory;

    public MatchPopup(ResourceProvider resourceProvider,
                      TrackingService trackingService,
                      CardAndTextContainerFactory cardAndTextContainerFactory
    ) {
        super(resourceProvider);
        this.trackingService = trackingService;
        this.cardAndTextContainerFactory = cardAndTextContainerFactory;
    }

    public void initialize(ScreenViewReference screenViewReference, Listener listener) {
        this.screenViewReference = screenViewReference;
        this.listener = listener;
        contentTable = new Table();
        leftCard = cardAndTextContainerFactory.create(screenViewReference);
        rightCard = cardAndTextContainerFactory.create(screenViewReference);
        contentTable.add(leftCard).uniformX().fillY().expand().center();
        contentTable.add(rightCard).uniformX().fillY().expand().center();
        // Padding of 100 around the window and 320 by 320 per button, instead of the default 256.
        init(contentTable, 100, 320);
    }

    @Override
    protected ArrayList<Actor> createPopupWindowButtons() {

        ArrayList<Actor> buttons = new ArrayList<>();
        buttons.add(replaySoundBtn = createReplaySoundButton());
        buttons.add(createContinueButton());
        return buttons;
    }

    private Button createContinueButton() {
        Button btn = new Button(resourceProvider.getButtonStyle("tkl-ui/continue"));
        btn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onContinueClick();
            }
        });
        btn.addAction(TklUiActions.primaryButton(resourceProvider));
        return btn;
    }

    private Button createReplaySoundButton() {

        Button btn = new Button(resourceProvider.getButtonStyle("tkl-ui/replay-sound"));
        btn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onReplaySoundClick();
            }
        });
        return btn;

    }

    protected void onContinueClick() {
        hide();
    }

    @Override
    protected void overlayClicked() {
        onContinueClick();
    }

    protected void onReplaySoundClick() {
        // Replay plays and tracks nothing while the current pair has no sound.
        if (soundResourceName != null) {
            resourceProvider.getSound(soundResourceName).play();
            TrackingEvent.Builder builder = TrackingEvent.Companion.newBuilder();
            builder.screenViewReference(screenViewReference);
            builder.action(Action.REPLAY_BUTTON_CLICK);
            // The label is the resource name without its last extension, e.g. "sounds/dog.mp3"
            // gives "sounds/dog".
            builder.label(soundResourceName.substring(0, soundResourceName.lastIndexOf(".")));
            trackingService.trackEvent(builder.build());
        }

    }

    public void setPair(Pair pair) {

        this.soundResourceName = pair.getSoundresourceName();
        // Pairs without a sound get no replay button; this needs initialize to have created the
        // button first.
        replaySoundBtn.setVisible(soundResourceName != null );

        if (soundResourceName != null) {
            resourceProvider.getSound(soundResourceName).play();
        }
        this.leftCard.setMemoryCard(pair.getPrimaryMemoryCard());
        this.rightCard.setMemoryCard(pair.getSecondaryMemoryCard());

    }

    @Override
    public void hide() {
        // Called on every hide, before PopupWindow.hide checks visibility, so a second hide call
        // still reaches this listener.
        listener.onHide();
        super.hide();
    }

    public interface Listener {
        void onHide();
    }

}
