/*
 * Builds an 800 by 1100 card actor with a background texture and a padded table that holds a
 * 500-unit picture above a wrapped, centered text label. Call initialize before setMemoryCard,
 * because setMemoryCard writes into the label and image that initTable creates. Call setMemoryCard
 * before any click, because the click handler reads the card. A click queues the card's definite
 * article, when one is found, and then the card's spoken word on the shared sequential sound
 * player. It also reports a card-click tracking event labelled with the sound name without its
 * extension.
 */
package com.sybeno.tkl.ui.commons.popups.components;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.domain.memory.MemoryCard;
import com.sybeno.tkl.service.api.language.Article;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.TextureRegionWidget;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

public class CardAndTextContainer extends Group {

    // resources
    private ResourceProvider resourceProvider;

    // building blocks
    private Label label;
    private TextureRegionWidget image;

    // model
    private MemoryCard memoryCard;

    // sound
    private Article article;
    private SequentialSoundPlayer soundPlayer;
    private ArticleFinder articleFinder;

    // tracking
    private TrackingService trackingService;
    private ScreenViewReference screenViewReference;

    /**
     * Only stores the collaborators; no child actors exist until initialize runs.
     */
    public CardAndTextContainer(SequentialSoundPlayer soundPlayer, TrackingService trackingService, ResourceProvider resourceProvider, ArticleFinder articleFinder) {
        this.soundPlayer = soundPlayer;
        this.trackingService = trackingService;
        this.resourceProvider = resourceProvider;
        this.articleFinder = articleFinder;
    }

    /**
     * The size is set before initBackground because the background copies the group's bounds at
     * that moment.
     */
    public void initialize(ScreenViewReference screenViewReference) {
        this.screenViewReference = screenViewReference;
        setSize(800, 1100);
        initBackground();
        initTable();
        addListener(getCardAndTextContainerEventListener());
    }

    private EventListener getCardAndTextContainerEventListener() {
        return new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Cancelling the event stops its propagation, so parent actors do not also react
                // to this click.
                event.cancel();
                // Clearing drops only sounds still waiting in the queue, so rapid clicks do not
                // pile up; a sound that has already started runs to the end of its timed slot.
                soundPlayer.clear();
                if (article != null) {
                    // The 0.15 seconds are added to the article's own duration, leaving a short
                    // pause before the word.
                    soundPlayer.addSound(article.getSpokenTextResourceName(), 0.15f);
                }
                String spokenTextResourceName = memoryCard.getSpokenTextResourceName();
                soundPlayer.addSound(spokenTextResourceName);

                TrackingEvent.Builder builder = TrackingEvent.Companion.newBuilder();
                builder.screenViewReference(screenViewReference);
                builder.action(Action.CARD_CLICK);
                // The name must contain a dot: "dog.mp3" gives the label "dog", but a name without
                // a dot makes lastIndexOf return -1 and substring throw.
                builder.label(spokenTextResourceName.substring(0, spokenTextResourceName.lastIndexOf(".")));
                trackingService.trackEvent(builder.build());
            }
        };
    }

    private void initBackground() {
        TextureRegionWidget cardBackground = new TextureRegionWidget(resourceProvider.getTextureRegion("memory/card_with_text_front_image.png"));
        cardBackground.setBounds(getX(), getY(), getWidth(), getHeight());
        // Added before the table, so it is drawn behind the picture and the text.
        addActor(cardBackground);
    }

    private void initTable() {
        initLabel();
        initCardImage();
        Table table = new Table();
        table.pad(100f);
        // These defaults apply to every cell added afterwards, so each cell stretches horizontally
        // and fills its space.
        table.defaults().expandX().fill();
        table.setFillParent(true);
        table.add(image).size(500);
        table.row();
        // The fixed 625 width is the width at which the wrapped label breaks its lines.
        table.add(label).width(625).height(265);
        table.row();
        // This empty cell expands vertically and takes the leftover height, which pushes the
        // picture and the label to the top of the padded area.
        table.add().expandY();
        addActor(table);
    }

    private void initLabel() {
        label = new Label("Some", resourceProvider.getLabelStyle("tkl-ui/match"));
        label.setFontScale(0.85f);
        // Wrapping only works because the table cell gives the label a fixed width.
        label.setWrap(true);
        label.setAlignment(Align.center);
    }

    private void initCardImage() {
        image = new TextureRegionWidget(resourceProvider.getTextureRegion("tkl-ui/white_texel.png"));
    }

    /**
     * The article is looked up once per card and reused by every click; a null article means only
     * the word is spoken.
     */
    public void setMemoryCard(MemoryCard memoryCard) {
        this.memoryCard = memoryCard;
        this.article = articleFinder.definiteArticle(memoryCard.getWord());
        label.setText(memoryCard.getText());
        image.setTextureRegion(resourceProvider.getTextureRegion(memoryCard.getImageResourceName()));
    }
}
