/*
 * Holds a rectangular button: its bounds, three optional b values for normal, highlight and
 * pressed states, and either a ButtonType style or a plain-string label drawn through
 * TextRenderer. draw passes the background to batch.a, using the highlight value when selectedId
 * equals frame, then draws either the label or, with showLabel off, the pressed value in a
 * centered icon box. hitTest checks a point against an inner cell area and stores the answer in
 * pressed.
 */
package com.belmevel.screen;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.belmevel.f.ButtonType;

public class Button {

	protected final float left;
	protected final float top;
	protected final float width;
	protected final float height;

	protected final float iconWidth;
	protected final float iconHeight;
	protected final float iconX;
	protected final float iconY;

	private int cellWidth;
	private int cellHeight;
	private float offsetX;
	private float offsetY;

	private b normalTexture;
	private b highlightTexture;
	private b pressedTexture;

	private String text = "";
	protected String label = "";
	private ButtonType style;
	protected int frame;

	private boolean showLabel = true;
	private boolean visible = true;
	private boolean pressed = false;

	private float fontSize = 26;

	public Button(float left, float top, float width, float height,
			b normal, b highlight, b pressed, ButtonType style) {
		// The default icon box is 40% of the width and 50% of the height.
		this(left, top, width, height, normal, highlight, pressed, style, 0.4f, 0.5f);
	}

	public Button(float left, float top, float width, float height,
			b normal, b highlight, b pressed, ButtonType style,
			float iconWidthRatio, float iconHeightRatio) {
		super();
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.normalTexture = normal;
		this.highlightTexture = highlight;
		this.pressedTexture = pressed;
		this.style = style;
		// The hit cell starts at the full size, so its margins are zero until setCells,
		// setCellWidth or setCellHeight shrink it.
		this.cellWidth = (int) width;
		this.cellHeight = (int) height;

		this.iconWidth = width * iconWidthRatio;
		this.iconHeight = height * iconHeightRatio;
		// Centers the icon box: for left 100, width 200 and ratio 0.4, iconWidth is 80 and iconX
		// is 160.
		this.iconX = (width - iconWidth) / 2 + left;
		this.iconY = (height - iconHeight) / 2 + top;
	}

	public Button(final float left, final float top, final float width,
			final float height, final b normal, final b highlight,
			final b pressed, String label) {

		this(left, top, width, height, normal, highlight, pressed,
				ButtonType.CustomPlainString);
		// label is set after the delegated constructor, replacing the empty default.
		this.label = label;
	}

	public final int getFrame() {
		return frame;
	}

	public final void setCells(int cellWidth, int cellHeight) {
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
	}

	public void draw(a_2 batch, int selectedId) {
		if (visible) {
			drawBackground(batch, selectedId);

			// Text starts a fifth of the width in, moved 4.5 left, plus any setOffset shift; for
			// left 0 and width 100, textX is 15.5.
			float textX = left + width / 5 - 4.5f + offsetX;
			float textY = top + height / 3 + offsetY;

			if (showLabel) {
				if (style != ButtonType.CustomPlainString) {
					TextRenderer.drawLabel(batch, style, textX, textY);
				} else {
					TextRenderer.drawText(batch, label, textX, textY);
				}
			} else {
				// With the label hidden, the pressed value fills the icon box instead of any text.
				if (pressedTexture != null) {
					batch.a(pressedTexture, iconX, iconY, iconWidth,
							iconHeight);
				}
			}
		}
	}

	public final void setText(String text) {
		this.text = text;
	}

	public final void setShowLabel(boolean showLabel) {
		this.showLabel = showLabel;
	}

	/**
	 * Only labelled, visible buttons can be hit; coordinates are truncated to ints before the
	 * bounds test.
	 */
	public final boolean hitTest(float x, float y) {
		boolean result = false;

		int xx = (int) x;
		int yy = (int) y;
		if (showLabel && visible) {
			// Each margin is half the gap between the button and its cell: width 200 and cell 160
			// give 20 on each side, so x must lie in [left + 20, left + 180).
			float marginX = (width - cellWidth) / 2;

			assert (marginX > 0);

			float maxX = this.left + width - marginX;
			float minX = this.left + marginX;

			float marginY = (height - cellHeight) / 2;
			assert (marginY > 0);

			float minY = this.top + marginY;
			float maxY = this.top + height - marginY;

			if (xx >= minX && xx < maxX) {
				if (yy >= minY && yy < maxY) {
					result = true;
				}
			}
		}
		pressed = result;
		return result;
	}

	public final void useSmallFont() {
		fontSize = 13;
	}

	public final void setOffset(float x, float y) {
		offsetX = x;
		offsetY = y;
	}

	public final void setCellWidth(int width) {
		cellWidth = width;
	}

	/**
	 * frame identifies this button; a null value for the chosen state draws no background.
	 */
	protected final void drawBackground(a_2 batch, int selectedId) {
		if (selectedId == frame) {
			if (highlightTexture != null) {
				batch.a(highlightTexture, left, top, width, height);
			}
		} else {
			if (normalTexture != null) {
				batch.a(normalTexture, left, top, width, height);
			}
		}
	}

	public final void setVisible(boolean visible) {
		this.visible = visible;
	}

	public final void clearPressed() {
		pressed = false;
	}

	public final void setCellHeight(int height) {
		cellHeight = height;
	}

	public final void setFrame(int frame) {
		this.frame = frame;
	}
}
