/*
 * Group of buttons with one shared selection and a text label, where a hit maps the button's index
 * to a value supplied by the caller. Buttons are numbered by their frame in insertion order.
 * setValues renumbers them and copies the value table, and must run before pick, which indexes
 * that table.
 */
package com.belmevel.screen;

import com.belmevel.f.ButtonType;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ToggleGroup {

    private final ButtonType label;
    private final List buttons;
    private final float width;
    private final float height;
    private int selected;
    private int[] valueMap;

    public ToggleGroup(final ButtonType label, final float height) {
        this.buttons = new LinkedList();
        this.selected = 0;
        this.label = label;
        this.width = 200.0f;
        this.height = height;
    }

    public final int pick(final float x, final float y) {
        for (final Button button : (List<Button>) this.buttons) {
            if (button.hitTest(x, y)) {
                this.selected = button.getFrame();
                // The hit button's index becomes the selection; with values {104, 105}, hitting
                // the second button selects 1 and returns 105.
                return this.valueMap[this.selected];
            }
        }
        // 0 means no button was hit, and the selection is left unchanged.
        return 0;
    }

    public final void setSelected(final int selected) {
        this.selected = selected;
    }

    public final void render(final com.badlogic.gdx.graphics.g2d.a_2 batch) {
        final Iterator<Button> iterator = this.buttons.iterator();
        while (iterator.hasNext()) {
            iterator.next().draw(batch, this.selected);
        }
        TextRenderer.drawLabel(batch, this.label, this.width, this.height);
    }

    public final void addButton(final Button button) {
        button.setFrame(this.buttons.size());
        this.buttons.add(button);
    }

    public final void setValues(final int[] array) {
        for (int i = 0; i < this.buttons.size(); ++i) {
            ((Button) this.buttons.get(i)).setFrame(i);
        }
        this.valueMap = array.clone();
    }
}
