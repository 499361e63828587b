/*
 * Draws button labels and free text. For Chinese, drawLabel places a prepared label texture at the
 * given point plus per-type offsets. For other languages it looks up the label string and lays it
 * out glyph by glyph. drawLetters uppercases the text and moves a pen along x, using per-glyph
 * offset and advance tables for letters and digits and fixed steps for other characters.
 */
package com.belmevel.screen;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.belmevel.assets.LanguageId;
import com.belmevel.assets.Textures;
import com.belmevel.f.ButtonLabels;
import com.belmevel.f.ButtonTextures;
import com.belmevel.f.ButtonType;

public final class TextRenderer {
  // Per-glyph {x offset, advance} for A-Z and 0-9.
  private static final float[][] uppercaseMetrics = new float[][]{{-8.0F, 24.0F}, {-10.0F, 25.0F}, {-8.2F, 24.0F}, {-9.0F, 26.3F}, {-9.0F, 24.3F}, {-11.0F, 25.5F}, {-9.3F, 26.0F}, {-9.0F, 25.0F}, {-11.5F, 20.0F}, {-10.0F, 23.9F}, {-9.5F, 25.0F}, {-10.5F, 24.0F}, {-8.6F, 25.4F}, {-4.0F, 20.0F}, {-9.0F, 25.0F}, {-11.3F, 26.6F}, {-9.0F, 25.1F}, {-9.5F, 25.0F}, {-9.6F, 25.3F}, {-10.0F, 25.5F}, {-9.0F, 25.0F}, {-8.0F, 25.0F}, {-7.3F, 27.6F}, {-7.5F, 24.0F}, {-8.3F, 24.3F}, {-9.3F, 24.0F}};
  private static final float[][] digitMetrics = new float[][]{{-8.0F, 23.0F}, {-10.0F, 20.0F}, {-9.0F, 24.0F}, {-8.5F, 23.5F}, {-8.0F, 23.0F}, {-8.0F, 23.0F}, {-8.0F, 23.0F}, {-8.0F, 23.0F}, {-7.5F, 23.0F}, {-8.0F, 23.0F}};

  public static void drawLabel(a_2 batch, ButtonType type, float posX, float posY) {
    switch (LanguageId.current) {
      case Chinese:
        b texture = ButtonTextures.getTexture(type);
        float dx = ButtonTextures.getOffsetX(type);
        float dy = ButtonTextures.getOffsetY(type);
        float textX = posX + dx;
        float textY = posY + dy;
        // A missing texture draws nothing.
        if (texture != null) {
          batch.a(texture, textX, textY);
        }
        break;
      default:
        String text = ButtonLabels.getLabel(type);
        drawLetters(batch, text, posX, posY);
    }

  }

  public static void drawText(a_2 batch, String text, float posX, float posY) {
    drawLetters(batch, text, posX, posY);
  }

  private static void drawLetters(a_2 batch, String text, float posX, float posY) {
    float textX = posX;
    float textY = posY;
    // toUpperCase uses the default locale; any character that does not end up in A-Z, 0-9 or a
    // period gets the 9-unit fallback step.
    String uppercased = text.toUpperCase();

    for(int index = 0; index < uppercased.length(); ++index) {
      int letterIndex = uppercased.charAt(index);
      if (letterIndex >= 65 && letterIndex <= 90) {
        letterIndex -= 65;
        // The pen moves by offset plus advance. For "AB" at x 0, A is placed at -8 and B at 6, and
        // the pen ends at 31.
        textX += uppercaseMetrics[letterIndex][0];
        batch.a(Textures.m_btxFontGlyphs[letterIndex + 0], textX, textY);
        textX += uppercaseMetrics[letterIndex][1];
      } else {
        float carryOver;
        if (letterIndex >= 48 && letterIndex <= 57) {
          letterIndex -= 48;
          // Only zero is lifted 0.8 units; digit glyphs follow the 26 letters in the glyph array.
          carryOver = letterIndex == 0 ? 0.8F : 0.0F;
          textX += digitMetrics[letterIndex][0];
          batch.a(Textures.m_btxFontGlyphs[letterIndex + 26], textX, carryOver + textY);
          textX += digitMetrics[letterIndex][1];
        } else if (46 == letterIndex) {
          // A period (code 46) backs up 12, places the cursor glyph 2.5 lower and ends with a net
          // step of 14 units.
          textX -= 12.0F;
          batch.a(Textures.m_btxFontCursor, textX, textY - 2.5F);
          textX += 26.0F;
        } else {
          textX += 9.0F;
        }
      }
    }

  }

  static {
    // Checked at class load; a table of the wrong size fails with a RuntimeException there.
    if (uppercaseMetrics.length != 26) {
      throw new RuntimeException("Error Site 100");
    }
  }
}
