/*
 * Reads the game's image sheets from data/res, turns each into a Texture and cuts fixed rectangles
 * from it into public static fields, plus some button fields on Assets, for other classes to draw.
 * Most sheets pass through preLoadPixmap, which reverses a byte scramble at the start of the file
 * before the bytes reach the k constructor, PixmapData and Texture. loadAll is the single entry
 * point and fills every field in one pass; until it runs, object fields stay null and the two door
 * widths stay 1. Because loadAll reads ScreenSize and LanguageId.current, the sheets it picks and
 * some region sizes follow whatever those hold at call time, and a later change is not reflected
 * unless loadAll runs again.
 */
package com.belmevel.assets;

import com.badlogic.gdx.g;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

/**
 * Loads and holds every texture region and animation used by the game.
 */
public final class Textures {
	// characters
	public static com.badlogic.gdx.graphics.g2d.b m_btxRoleSlotL, m_btxRoleSlotR, m_btxRoleSkin0, m_btxRoleSkin1, m_btxRoleSkinA, m_btxRoleSkinAFlipped,
			m_btxRoleSkinB, m_btxRoleSkinBFlipped, m_btxRoleSkinC, m_btxRoleSkinD, m_btxRoleSkinDFlipped, m_btxRoleSkinE, m_btxRoleSkinG, m_btxRoleSkinH;

	/**
	 * Both are sized from ScreenSize at load time rather than by fixed numbers, so their extent
	 * follows the screen dimensions set before loadAll.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxMainBackgroundTop, m_btxMainBackgroundBottom;
	/**
	 * Cut as a fixed 512 by 512 area from a sheet that loadAll opens directly as a file, without
	 * preLoadPixmap.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxStudioLogo;

	// UI Widgets
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiIconSmallA, m_btxUiIconSmallB, m_btxUiIconSmallC, m_btxUiIconSmallD;
	/**
	 * Each ...Flipped field is a separate object built with the same four arguments as its plain
	 * twin, and loadAll calls c() only on the ...Flipped one, so the plain field is left as
	 * constructed.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiButtonIdle, m_btxUiButtonPressed, m_btxUiButtonIdleFlipped, m_btxUiButtonPressedFlipped, m_btxUiToggleOff, m_btxUiToggleOn;
	/**
	 * All of these come from uione.png except m_btxRatingBadge, which loadAll cuts from
	 * rating.png.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiPanelSmall, m_btxUiPanelLarge, m_btxRatingBadge, m_btxUiSquareMedium, m_btxUiBannerWide,
			m_btxUiSquareSmallA, m_btxUiSquareSmallB, m_btxUiTallPanel, m_btxUiArrowLeft, m_btxUiArrowRight;
	/**
	 * The four door slots sit side by side on uione.png at steps of 32 in the first argument, in
	 * the order C, A, B, D rather than A to D.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiDoorSlotA, m_btxUiDoorSlotB, m_btxUiDoorSlotC, m_btxUiDoorSlotD, m_btxUiCardSmall, m_btxUiCardTall, m_btxUiCardTallB,
			m_btxUiCardTallC, m_btxUiCardTallD, m_btxUITabA, m_btxUITabB;
	/**
	 * Both arrays hold four entries filled in loops; the lower strip uses first arguments 736,
	 * 800, 864 and 928, the upper strip starts one 32-step earlier at 704.
	 */
	public static com.badlogic.gdx.graphics.g2d.b[] m_btxUIStripUpper, m_btxUIStripLower;
	/**
	 * Two 32-wide areas next to each other at the 25th and 26th 32-step of uione.png, in the same
	 * row as m_btxUITabA and m_btxUITabB.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUITabC, m_btxUITabD;
	/**
	 * m_btxUiFrameB and the m_btxUiFrameStack entries start 2 units past a 32-step boundary,
	 * unlike most neighbours, which start exactly on one.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiFrameA, m_btxUiFrameB, m_btxUiBannerSmall, m_btxUiBarTop, m_btxUiHudIcon, m_btxUiHudStrip, m_btxUiNameplateA, m_btxUiNameplateB,
			m_btxUiLabelA, m_btxUiLabelB, m_btxUiTitleBar;
	/**
	 * m_btxUiDialog and m_btxUiDialogCompact share the same origin (0, 192); the first spans 544
	 * in its first size argument and the compact one 512.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiSquareLargeA, m_btxUiSquareLargeB, m_btxUiWideA, m_btxUiWideB, m_btxUiMediumA, m_btxUiMediumB, m_btxUiDialog, m_btxUiDialogCompact;
	/**
	 * The two dots sit one 32-step apart in the second argument (192 and 224), as do the two signs
	 * (256 and 320, two steps).
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiDotA, m_btxUiDotB, m_btxUiSignA, m_btxUiSignB;
	/**
	 * Four 64 by 64 areas spaced two 32-steps apart, filled by a loop in loadAll.
	 */
	public static com.badlogic.gdx.graphics.g2d.b[] m_btxUiSpinner;
	/**
	 * m_btxUiCoinA and m_btxUiCoinB are built with exactly the same arguments as m_btxUiMediumA
	 * and m_btxUiMediumB, so each pair covers the same area of uione.png as separate objects.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiCoinA, m_btxUiCoinB, m_btxUiKnobA;
	/**
	 * m_btxUiIconSetA, B and C hold 3, 3 and 4 consecutive 32-wide cells of one row, and
	 * m_btxUiFrameStack holds 3 stacked 94 by 64 areas.
	 */
	public static com.badlogic.gdx.graphics.g2d.b[] m_btxUiIconSetA, m_btxUiIconSetB, m_btxUiIconSetC, m_btxUiFrameStack;
	/**
	 * m_btxUiSideBar is the tallest cut from uione.png at 480 in its last argument;
	 * m_btxUiPanelWide spans 608 by 224.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiPanelWide, m_btxUiSideBar;

	// badges of the star sheet
	private static com.badlogic.gdx.graphics.g2d.b m_btxStarBadgeA, m_btxStarBadgeB, m_btxStarBadgeC, m_btxStarBadgeD, m_btxStarBadgeE, m_btxStarBadgeF, m_btxStarBadgeG, m_btxStarBadgeH,
			m_btxStarBadgeI, m_btxStarBadgeJ;
	/**
	 * Filled in A to J order, so index 0 is m_btxStarBadgeA and index 9 is m_btxStarBadgeJ; the
	 * individual badge fields are private and reached only through this array.
	 */
	public static com.badlogic.gdx.graphics.g2d.b[] m_btxStarBadges;
	/**
	 * The three bars share width 544 and height 96 and are stacked at 32-step rows 22, 25 and 28,
	 * three steps apart so they touch without overlap.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxUiBarMiddle, m_btxUiBarBottom, m_btxUiPanelTallA, m_btxUiPanelTallB;

	// menu buttons and star backdrop
	public static com.badlogic.gdx.graphics.g2d.b m_btxMenuBtnA, m_btxMenuBtnB, m_btxMenuBtnC, m_btxStarBackdrop;

	// rating labels
	public static com.badlogic.gdx.graphics.g2d.b m_btxRatingLabelA, m_btxRatingLabelB, m_btxRatingLabelC, m_btxRatingLabelD;

	// font
	public static com.badlogic.gdx.graphics.g2d.b m_btxFontCursor;
	/**
	 * Holds 36 entries: indexes 0 to 25 come from the first row of font.png and 26 to 35 from the
	 * first ten cells of the second row.
	 */
	public static com.badlogic.gdx.graphics.g2d.b[] m_btxFontGlyphs;

	// tiles
	public static com.badlogic.gdx.graphics.g2d.b[][] m_btxTexTileGrid;

	/**
	 * Covers the area of transition.png from the origin to ScreenSize.width by ScreenSize.height.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxTransitionFull;

	// doors
	public static com.badlogic.gdx.graphics.g2d.b m_btxRobotDoorA, m_btxRobotDoorB, m_btxRobotDoorC;

	// animations of C_01.png
	public static Animation m_aniCRow1, m_aniCRow2, m_aniCRow3, m_aniCRow3Flipped;
	// animations of r_01.png
	public static Animation m_aniRRow1, m_aniRRow2, m_aniRRow3, m_aniRRow3Flipped;

	// Robot's textures
	public static com.badlogic.gdx.graphics.g2d.b m_btxRobotFrameA, m_btxRobotFrameB, m_btxRobotFrameC, m_btxRobotFrameD;

	/**
	 * The two box fields take the whole of their own textures, using the sizes those textures
	 * report, so they need no fixed numbers.
	 */
	public static com.badlogic.gdx.graphics.g2d.b m_btxCameraA, m_btxCameraB, m_btxCameraC, m_btxCameraCFlipped,
			m_btxBoxLeftRight, m_btxBoxUpDown;
	/**
	 * Set by loadAll to 472 and 408, the last-but-one arguments of m_btxRobotDoorB and
	 * m_btxRobotDoorC; they hold 1 before it runs.
	 */
	public static float m_iDoorOpenAWidth = 1, m_iDoorOpenBWidth = 1;

	public static boolean m_bLoaded = false;

	/**
	 * Returns a k built from the file at p_strPath after undoing the byte scramble on its head;
	 * every sheet in loadAll goes through here except the logo.
	 */
	private static com.badlogic.gdx.graphics.k preLoadPixmap(String p_strPath) {
		// readBytes loads the entire file into memory at once, which the scramble step needs
		// because it edits the array in place.
		byte[] l_btFile = g.e.a(p_strPath).readBytes();
		// the first 50 bytes of each image file are scrambled
		for (int i = 0; i < 50 && i < l_btFile.length; i++)
			l_btFile[i] ^= "2Xeno0Egg12".hashCode();
		// The full array and its length are handed over together, so the bytes after the first 50
		// reach the constructor unchanged.
		com.badlogic.gdx.graphics.k l_pixFile = new com.badlogic.gdx.graphics.k(l_btFile, l_btFile.length);
		return l_pixFile;
	}

	/**
	 * Builds every Texture and region and assigns the static fields. Texture creation needs the
	 * libGDX GL context, so this must run on the rendering thread after startup.
	 * LanguageId.current and ScreenSize must be set first, because the star sheet choice and the
	 * full-screen region sizes are read here.
	 */
	public static void loadAll() {
		// load character animations
		if (true) {
			// Each character sheet block follows the same chain: descramble, wrap in PixmapData,
			// build the Texture, set Linear filtering, then cut frames.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/C_01.png");
			// Wraps the already-unscrambled k so the Texture below is built from those pixels
			// rather than from the file on disk.
			PixmapData l_texData = new PixmapData(l_pixStart);
			Texture l_texStart = new Texture(l_texData);
			// Linear min and mag filtering blends neighbouring texels when frames are drawn
			// scaled, instead of picking the nearest one.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// Frames lie on a 78-wide grid with a 1-unit inset: column n starts at n * 78 + 1 and
			// is 77 wide, so column 5 starts at 391; row one uses 1 for the second argument and
			// 116 for the height.
			m_aniCRow1 = new Animation(new com.badlogic.gdx.graphics.g2d.b[] {
			// 1
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 78 + 1, 0 * 116 + 1, 77, 116),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 78 + 1, 0 * 116 + 1, 77, 116),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 2 * 78 + 1, 0 * 116 + 1, 77, 116),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 3 * 78 + 1, 0 * 116 + 1, 77, 116),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 4 * 78 + 1, 0 * 116 + 1, 77, 116),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 5 * 78 + 1, 0 * 116 + 1, 77, 116)
			});
			// 2
			m_aniCRow2 = new Animation(new com.badlogic.gdx.graphics.g2d.b[] {
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 78 + 1, 1 * 117 + 1, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 78 + 1, 1 * 117 + 1, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 2 * 78 + 1, 1 * 117 + 1, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 3 * 78 + 1, 1 * 117 + 1, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 4 * 78 + 1, 1 * 117 + 1, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 5 * 78 + 1, 1 * 117 + 1, 77, 115)
			});
			// 3
			m_aniCRow3 = new Animation(new com.badlogic.gdx.graphics.g2d.b[] {
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 2 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 3 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 4 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 5 * 78 + 1, 2 * 117, 77, 115)
			});
			// 4
			com.badlogic.gdx.graphics.g2d.b l_bufNewTex[] = new com.badlogic.gdx.graphics.g2d.b[] {
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 2 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 3 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 4 * 78 + 1, 2 * 117, 77, 115),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 5 * 78 + 1, 2 * 117, 77, 115)
			};
			// Row four repeats row three's arguments as fresh objects, and only these get c(), so
			// the frames inside m_aniCRow3 are left as constructed.
			for (com.badlogic.gdx.graphics.g2d.b l_bTemp : l_bufNewTex)
				l_bTemp.c();
			// The six objects are passed in the same order as in the buffer, so frame order
			// matches m_aniCRow3 one to one.
			m_aniCRow3Flipped = new Animation(new com.badlogic.gdx.graphics.g2d.b[] {
					l_bufNewTex[0],
					l_bufNewTex[1],
					l_bufNewTex[2],
					l_bufNewTex[3],
					l_bufNewTex[4],
					l_bufNewTex[5]
			});
		}
		// Every block uses an always-true if, which gives each sheet its own scope so the local
		// names l_pixStart, l_texData and l_texStart can be declared again in the next block.
		if (true) {
			// 1
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/r_01.png");
			// Same wrapping chain as the C_01 sheet, applied to r_01.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// One Texture backs all frames of this sheet; every Animation below refers to it
			// rather than to copies.
			Texture l_texStart = new Texture(l_texData);

			// Linear filtering here matches the C_01 sheet, so both character sheets scale the
			// same way.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// This sheet is a grid of 8 columns at step 61 with a 1-unit inset and rows at step
			// 119; frames are 60 by 118, so column 7 of row 0 starts at 428, 1.
			m_aniRRow1 = new Animation(new com.badlogic.gdx.graphics.g2d.b[] {
					// 1
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 61 + 1, 0 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 61 + 1, 0 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 2 * 61 + 1, 0 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 3 * 61 + 1, 0 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 4 * 61 + 1, 0 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 5 * 61 + 1, 0 * 119 + 1, 60, 118)
			});
			// 2
			m_aniRRow2 = new Animation(new com.badlogic.gdx.graphics.g2d.b[] {
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 6 * 61 + 1, 0 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 7 * 61 + 1, 0 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 2 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 3 * 61 + 1, 1 * 119 + 1, 60, 118)
			});
			// 3
			m_aniRRow3 = new Animation(new com.badlogic.gdx.graphics.g2d.b[] {
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 4 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 5 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 6 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 7 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 61 + 1, 2 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 61 + 1, 2 * 119 + 1, 60, 118)
			});
			// 4
			com.badlogic.gdx.graphics.g2d.b l_bufNewTex[] = new com.badlogic.gdx.graphics.g2d.b[] {
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 4 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 5 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 6 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 7 * 61 + 1, 1 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 61 + 1, 2 * 119 + 1, 60, 118),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 61 + 1, 2 * 119 + 1, 60, 118)
			};
			// As with C_01, row four rebuilds row three's six frames (columns 4 to 7 of row 1,
			// then 0 and 1 of row 2) as new objects and calls c() on those only.
			for (com.badlogic.gdx.graphics.g2d.b l_bTemp : l_bufNewTex)
				l_bTemp.c();
			// The flipped Animation keeps the buffer order, so its frame i pairs with frame i of
			// m_aniRRow3.
			m_aniRRow3Flipped = new Animation(new com.badlogic.gdx.graphics.g2d.b[] {
					l_bufNewTex[0],
					l_bufNewTex[1],
					l_bufNewTex[2],
					l_bufNewTex[3],
					l_bufNewTex[4],
					l_bufNewTex[5]
					});
		}
		// Loads the robot sheet, whose four frames come from two widths: 53 for A and B, 61 for C
		// and D.
		if (true) {
			// 1
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/robot_01.png");
			// Same wrapping chain as the character sheets, applied to robot_01.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// Both robot frame pairs share this single Texture.
			Texture l_texStart = new Texture(l_texData);

			// Linear filtering again, as for the character sheets.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// First argument is 1 * 61 + 54 + 1 = 116, just past m_btxRobotFrameD, which starts at
			// 54 and spans 61, ending at 114.
			m_btxRobotFrameC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 61 + 54 + 1, 0 * 91 + 0 + 1, 61, 92);
			// Starts at 0 * 61 + 53 + 1 = 54, right after the 53-wide area used by frames A and B.
			m_btxRobotFrameD = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 61 + 53 + 1, 0 * 91 + 0 + 1, 61, 92);
			// Frames A and B use identical arguments (1, 1, 53, 92); only B gets c() below.
			m_btxRobotFrameA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 53 + 0 + 1, 0 * 91 + 0 + 1, 53, 92);
			// Built as a separate object from m_btxRobotFrameA so that the c() call on it leaves A
			// as constructed.
			m_btxRobotFrameB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 * 53 + 0 + 1, 0 * 91 + 0 + 1, 53, 92);
			// Called after construction and only on B, following the same pattern as the
			// ...Flipped fields.
			m_btxRobotFrameB.c();
		}
		// load role's skin
		if (true) {
			// The role skin sheet is descrambled like the others, but this block never calls
			// setFilter, so the Texture keeps its default filter.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/role/newskins.png");
			// Same wrapping chain as above, applied to newskins.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// All role skin and slot fields below are cut from this one Texture.
			Texture l_texStart = new Texture(l_texData);

			// The two slots are 32 by 64 side by side at second argument 416, below the 128-square
			// skin cells.
			m_btxRoleSlotL = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 416, 32, 64);
			// m_btxRoleSlotR starts at 32, exactly where the 32-wide m_btxRoleSlotL ends.
			m_btxRoleSlotR = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 32, 416, 32, 64);
			// Skin cells lie on a 128 grid four across: first argument 0, 128, 256 or 384 and
			// second argument 0, 128 or 256.
			m_btxRoleSkin0 = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, 128, 128);
			// Second cell of the top row, at first argument 128.
			m_btxRoleSkin1 = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 128, 0, 128, 128);
			// Third cell of the top row, at 256; m_btxRoleSkinAFlipped reuses these arguments.
			m_btxRoleSkinA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 256, 0, 128, 128);
			// A twin of m_btxRoleSkinA with identical arguments, kept separate so c() touches only
			// this object.
			m_btxRoleSkinAFlipped = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 256, 0, 128, 128);
			// c() on the twin alone; m_btxRoleSkinA itself is never passed to c().
			m_btxRoleSkinAFlipped.c();
			// H and G are assigned out of name order: H takes the last cell of the top row, G the
			// first cell of the second row.
			m_btxRoleSkinH = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 384, 0, 128, 128);
			// First cell of the second row of the 128 grid, at (0, 128).
			m_btxRoleSkinG = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 128, 128, 128);
			// Second cell of the second row; m_btxRoleSkinBFlipped repeats these arguments.
			m_btxRoleSkinB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 128, 128, 128, 128);
			// Separate twin of m_btxRoleSkinB with the same arguments, so c() can be applied to it
			// alone.
			m_btxRoleSkinBFlipped = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 128, 128, 128, 128);
			// c() on the twin only, as with the A skin.
			m_btxRoleSkinBFlipped.c();
			// Third cell of the second row, at (256, 128).
			m_btxRoleSkinC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 256, 128, 128, 128);
			// Last cell of the second row, at (384, 128); m_btxRoleSkinDFlipped below repeats it.
			m_btxRoleSkinD = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 384, 128, 128, 128);
			// m_btxRoleSkinE is the only skin cell taken from the third row, at second argument
			// 256.
			m_btxRoleSkinE = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 256, 128, 128);

			// Built after E but with D's arguments (384, 128), then passed to c().
			m_btxRoleSkinDFlipped = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 384, 128, 128, 128);
			// c() on the D twin only, leaving m_btxRoleSkinD as constructed.
			m_btxRoleSkinDFlipped.c();
		}

		// load camera
		if (true) {
			// Like the role skins, the camera sheet gets no setFilter call.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/role/camera.png");
			// Same wrapping chain as above, applied to camera.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// The three camera fields and the flipped twin share this Texture.
			Texture l_texStart = new Texture(l_texData);

			// Camera cells use the same 128 grid as the skins: A at (0, 0), B below it at (0,
			// 128), C to its right at (128, 0).
			m_btxCameraA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, 128, 128);
			// Second row of the camera grid, at (0, 128).
			m_btxCameraB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 128, 128, 128);
			// Right-hand cell of the top row; m_btxCameraCFlipped repeats its arguments.
			m_btxCameraC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 128, 0, 128, 128);
			// Separate object with C's arguments, so c() can be applied without affecting
			// m_btxCameraC.
			m_btxCameraCFlipped = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 128, 0, 128, 128);
			// c() on the twin only.
			m_btxCameraCFlipped.c();
		}

		// load boxes
		if (true) {
			// Each box sheet gets its own Texture and one area covering all of it, without a
			// setFilter call.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/role/boxleftright.png");
			// Same wrapping chain as above, applied to boxleftright.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// This Texture backs only m_btxBoxLeftRight.
			Texture l_texStart = new Texture(l_texData);

			// The two ints returned by the Texture become the last two arguments below, so the
			// area follows the image rather than fixed numbers and keeps up if the file is
			// resized.
			int l_iWidth = l_texStart.b(), l_iHeight = l_texStart.c();
			// Starts at the origin and spans the two sizes read above, so it covers the full
			// image.
			m_btxBoxLeftRight = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, l_iWidth, l_iHeight);
		}
		// Same pattern as the block above, for the up-down box image.
		if (true) {
			// Descrambled through preLoadPixmap like the left-right box.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/role/boxupdown.png");
			// Same wrapping chain as above, applied to boxupdown.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// This Texture backs only m_btxBoxUpDown.
			Texture l_texStart = new Texture(l_texData);

			// Sizes are read from this Texture, not reused from the previous block, so the two box
			// images may differ in size.
			int l_iWidth = l_texStart.b(), l_iHeight = l_texStart.c();
			// Covers the full image from the origin, using the sizes read above.
			m_btxBoxUpDown = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, l_iWidth, l_iHeight);
		}

		// load backgrounds
		if (true) {
			// The background sheet is cut into two screen-sized areas, so ScreenSize must already
			// hold the final dimensions.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/main_background.png");
			// Same wrapping chain as above, applied to main_background.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// Both background halves share this Texture.
			Texture l_texStart = new Texture(l_texData);
			// Linear filtering smooths the backgrounds when they are drawn at a size other than
			// the cut size.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// Top area spans ScreenSize.width by ScreenSize.height from the origin; with 800 by
			// 480 that is (0, 0, 800, 480).
			m_btxMainBackgroundTop = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, ScreenSize.width, ScreenSize.height);
			// Offset by ScreenSize.height in the second argument, so the two areas sit edge to
			// edge; with 800 by 480 this is (0, 480, 800, 480).
			m_btxMainBackgroundBottom = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, ScreenSize.height, ScreenSize.width, ScreenSize.height);
		}
		if (true) {
			// the logo is not scrambled and is loaded directly
			FileHandle file = g.e.a("data/res/belmevel_logo.png");
			// Built straight from the FileHandle, skipping preLoadPixmap and PixmapData, which is
			// why this sheet needs no byte reversal.
			Texture l_texStart = new Texture(file);
			// Linear filtering applies to the logo as to the other UI sheets.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// The logo area is a fixed 512 by 512 from the origin, independent of ScreenSize.
			m_btxStudioLogo = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, 512, 512);
		}
		// ui
		if (true) {
			// Most of uione.png is addressed in 32-unit cells, written as cell * 32, so 29 * 32 =
			// 928 is cell 29.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/ui/uione.png");
			// Same wrapping chain as above, applied to uione.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// Every UI field from here to the end of this block is cut from this one Texture.
			Texture l_texStart = new Texture(l_texData);
			// Linear filtering for all UI pieces cut from this sheet.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// The two tall panels share cell column 29 and sit three cells apart (22 and 25),
			// matching their 96 height.
			m_btxUiPanelTallA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 29 * 32, 22 * 32, 64, 96);
			// Cell row 25, directly below m_btxUiPanelTallA's three-cell span.
			m_btxUiPanelTallB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 29 * 32, 25 * 32, 64, 96);
			// 160 by 64 at cell (23, 30), next to the small icon column at cell 22.
			m_btxUiBannerSmall = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 30 * 32, 160, 64);
			// The four small icons share cell column 22 at rows 31, 30, 29 and 28, assigned in the
			// order A, B, D, C.
			m_btxUiIconSmallA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 22 * 32, 31 * 32, 32, 32);
			// Row 30 of column 22.
			m_btxUiIconSmallB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 22 * 32, 30 * 32, 32, 32);
			// Row 29 of column 22, assigned before C.
			m_btxUiIconSmallD = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 22 * 32, 29 * 32, 32, 32);
			// Row 28 of column 22, the topmost of the four.
			m_btxUiIconSmallC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 22 * 32, 28 * 32, 32, 32);

			// Icon set A takes cells 0 to 2 of cell row 4, so its first arguments are 0, 32 and
			// 64.
			m_btxUiIconSetA = new com.badlogic.gdx.graphics.g2d.b[3];
			// Loop bound comes from the array length, so resizing the array changes how many cells
			// are cut.
			for (int i = 0; i < m_btxUiIconSetA.length; i++)
				m_btxUiIconSetA[i] = new com.badlogic.gdx.graphics.g2d.b(l_texStart, i * 32, 4 * 32, 32, 32);

			// Set B continues on the same row with an offset of 3, giving first arguments 96, 128
			// and 160.
			m_btxUiIconSetB = new com.badlogic.gdx.graphics.g2d.b[3];
			// Loop bound again follows the array length.
			for (int i = 0; i < m_btxUiIconSetB.length; i++)
				m_btxUiIconSetB[i] = new com.badlogic.gdx.graphics.g2d.b(l_texStart, (i + 3) * 32, 4 * 32, 32, 32);

			// Set C offsets by 6 and holds four entries, so its first arguments are 192, 224, 256
			// and 288.
			m_btxUiIconSetC = new com.badlogic.gdx.graphics.g2d.b[4];
			// Loop bound follows the array length, here 4.
			for (int i = 0; i < m_btxUiIconSetC.length; i++)
				m_btxUiIconSetC[i] = new com.badlogic.gdx.graphics.g2d.b(l_texStart, (i + 6) * 32, 4 * 32, 32, 32);

			// 64 by 64 at cell (27, 15), next to m_btxUiHudStrip at column 29.
			m_btxUiHudIcon = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 27 * 32, 15 * 32, 64, 64);
			// 32 by 96 at cell (29, 15), directly right of the 64-wide m_btxUiHudIcon.
			m_btxUiHudStrip = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 29 * 32, 15 * 32, 32, 96);
			// The nameplates share column 22 and width 224, two cells apart at rows 22 and 24,
			// matching their 64 height.
			m_btxUiNameplateA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 22 * 32, 22 * 32, 224, 64);
			// Cell row 24, directly below m_btxUiNameplateA.
			m_btxUiNameplateB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 22 * 32, 24 * 32, 224, 64);
			// The labels are 160 by 64 at cell column 23, rows 26 and 28.
			m_btxUiLabelA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 26 * 32, 160, 64);
			// Cell row 28, directly below m_btxUiLabelA.
			m_btxUiLabelB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 28 * 32, 160, 64);
			// The toggles are given as raw numbers minus 1, giving first argument 608, which is
			// cell 19, and second arguments 384 and 416, cells 12 and 13.
			m_btxUiToggleOff = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 609 - 1, 385 - 1, 32, 32);
			// Same column as the off toggle, one 32 step further in the second argument.
			m_btxUiToggleOn = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 609 - 1, 417 - 1, 32, 32);

			// 96 by 96 at cell (27, 4).
			m_btxUiPanelSmall = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 27 * 32, 32 * 4, 96, 96);
			// 96 by 96 at cell (29, 0).
			m_btxUiPanelLarge = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 29 * 32, 0, 96, 96);
			// Wide bar at the origin column, second argument 416 (cell 13), spanning 576 by 64.
			m_btxUiTitleBar = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 416, 576, 64);
			// The large squares are 64 by 64 at cell column 27, rows 0 and 2.
			m_btxUiSquareLargeA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 27 * 32, 0, 64, 64);
			// Cell row 2, directly below m_btxUiSquareLargeA.
			m_btxUiSquareLargeB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 27 * 32, 2 * 32, 64, 64);

			// The wide pieces are 192 by 96 at column 14, rows 0 and 3, three cells apart to match
			// the height.
			m_btxUiWideA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 14 * 32, 0, 192, 96);
			// Cell row 3, directly below m_btxUiWideA.
			m_btxUiWideB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 14 * 32, 3 * 32, 192, 96);

			// The medium pieces are 96 by 96 at column 20, rows 0 and 3.
			m_btxUiMediumA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 20 * 32, 0, 96, 96);
			// Cell row 3 of column 20.
			m_btxUiMediumB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 20 * 32, 3 * 32, 96, 96);

			// Both dialog areas start at (0, 192); the full one is 545 - 1 = 544 wide and the
			// compact one 512.
			m_btxUiDialog = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 192, 545 - 1, 224);
			// Same origin as m_btxUiDialog but 32 narrower.
			m_btxUiDialogCompact = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 192, 512, 224);

			// The dots sit at first argument 544, where m_btxUiDialog's width ends.
			m_btxUiDotA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 544, 192, 32, 32);
			// One 32 step below m_btxUiDotA.
			m_btxUiDotB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 544, 224, 32, 32);
			// 97 wide, one unit past three 32-wide cells, at cell (17, 8).
			m_btxUiSignA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 17 * 32, 8 * 32, 97, 64);
			// Two cells below m_btxUiSignA, matching its 64 height.
			m_btxUiSignB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 17 * 32, 10 * 32, 97, 64);

			// The arrows occupy adjacent cells 23 and 24 of cell row 12.
			m_btxUiArrowLeft = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 12 * 32, 32, 32);
			// Cell 24, right of m_btxUiArrowLeft.
			m_btxUiArrowRight = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 24 * 32, 12 * 32, 32, 32);
			// Door slots are 32 by 64 at cell row 11, columns 28 to 31.
			m_btxUiDoorSlotC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 28 * 32, 11 * 32, 32, 64);
			// Column 29.
			m_btxUiDoorSlotA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 29 * 32, 11 * 32, 32, 64);
			// Column 30.
			m_btxUiDoorSlotB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 30 * 32, 11 * 32, 32, 64);
			// Column 31, the last of the four.
			m_btxUiDoorSlotD = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 31 * 32, 11 * 32, 32, 64);

			// 64 by 64 at cell (25, 5).
			m_btxUiCardSmall = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 25 * 32, 5 * 32, 64, 64);
			// The tall cards are 64 by 96; the first two share column 25 at rows 7 and 10.
			m_btxUiCardTall = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 25 * 32, 7 * 32, 64, 96);
			// Row 10, three cells below m_btxUiCardTall.
			m_btxUiCardTallB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 25 * 32, 10 * 32, 64, 96);
			// Column 27 at row 7.
			m_btxUiCardTallC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 27 * 32, 7 * 32, 64, 96);
			// Column 29 at row 7.
			m_btxUiCardTallD = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 29 * 32, 7 * 32, 64, 96);
			// Tabs C and D sit at columns 25 and 26 of cell row 15.
			m_btxUITabC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 25 * 32, 15 * 32, 32, 64);
			// Column 26, right of m_btxUITabC.
			m_btxUITabD = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 26 * 32, 15 * 32, 32, 64);
			// 96 by 96 at cell (20, 6).
			m_btxUiFrameA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 20 * 32, 6 * 32, 96, 96);
			// Offset 2 units into cell column 20 and 62 wide.
			m_btxUiFrameB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 20 * 32 + 2, 9 * 32, 62, 64);
			// Three 94 by 64 areas at rows 11, 13 and 15, two cells apart to match the 64 height.
			m_btxUiFrameStack = new com.badlogic.gdx.graphics.g2d.b[] {
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 20 * 32 + 2, 11 * 32 + 0, 94, 64),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 20 * 32 + 2, 13 * 32 + 0, 94, 64),
					new com.badlogic.gdx.graphics.g2d.b(l_texStart, 20 * 32 + 2, 15 * 32 + 0, 94, 64)
			};

			// Starts at column 0 of cell row 15 and spans 608 by 224.
			m_btxUiPanelWide = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 15 * 32, 608, 224);
			// Same arguments as m_btxUiMediumA, so both fields cover the same area of uione.png.
			m_btxUiCoinA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 20 * 32, 0, 96, 96);
			// Same arguments as m_btxUiMediumB.
			m_btxUiCoinB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 20 * 32, 3 * 32, 96, 96);
			// 64 by 64 at cell (23, 4).
			m_btxUiKnobA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 4 * 32, 64, 64);

			// 64 by 64 at cell (23, 6).
			m_btxUiSquareMedium = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 6 * 32, 64, 64);
			// 384 by 128 starting one cell in, at (32, 0).
			m_btxUiBannerWide = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 32, 0, 384, 128);
			// 64 by 64 at cell (23, 0).
			m_btxUiSquareSmallA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 0 * 32, 64, 64);
			// Cell row 2, directly below m_btxUiSquareSmallA.
			m_btxUiSquareSmallB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 2 * 32, 64, 64);
			// 64 by 96 at cell (25, 0).
			m_btxUiTallPanel = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 25 * 32, 0, 64, 96);
			// Four 64 by 64 areas on cell row 13.
			m_btxUiSpinner = new com.badlogic.gdx.graphics.g2d.b[4];
			// Each step adds two cells, so i = 0..3 gives first arguments 736, 800, 864 and 928.
			for (int i = 0; i < m_btxUiSpinner.length; i++)
				m_btxUiSpinner[i] = new com.badlogic.gdx.graphics.g2d.b(l_texStart, (23 + i * 2) * 32, 13 * 32, 64, 64);

			// Same columns as the spinner, on cell row 18.
			m_btxUIStripLower = new com.badlogic.gdx.graphics.g2d.b[4];
			// (23 + i * 2) * 32 gives 736 to 928 again.
			for (int i = 0; i < m_btxUIStripLower.length; i++)
				m_btxUIStripLower[i] = new com.badlogic.gdx.graphics.g2d.b(l_texStart, (23 + i * 2) * 32, 18 * 32, 64, 64);

			// 96 by 480 at cell (19, 17).
			m_btxUiSideBar = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 19 * 32, 17 * 32, 96, 480);
			// Tabs A and B sit at columns 30 and 31 of cell row 15, in the same row as tabs C and
			// D.
			m_btxUITabA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 30 * 32, 15 * 32, 32, 64);
			// Column 31.
			m_btxUITabB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 31 * 32, 15 * 32, 32, 64);

			// One cell further left than the lower strip, on cell row 20.
			m_btxUIStripUpper = new com.badlogic.gdx.graphics.g2d.b[4];
			// (22 + i * 2) * 32 gives 704, 768, 832 and 896.
			for (int i = 0; i < m_btxUIStripUpper.length; i++)
				m_btxUIStripUpper[i] = new com.badlogic.gdx.graphics.g2d.b(l_texStart, (22 + i * 2) * 32, 20 * 32, 64, 64);

			// The three bars are 544 by 96 at cell rows 22, 25 and 28.
			m_btxUiBarTop = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 22 * 32, 544, 96);
			// Three cells below m_btxUiBarTop, matching its 96 height.
			m_btxUiBarMiddle = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 25 * 32, 544, 96);
			// Three cells below m_btxUiBarMiddle.
			m_btxUiBarBottom = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 28 * 32, 544, 96);
			// Idle and pressed buttons are 64 by 64 at column 23, rows 8 and 10.
			m_btxUiButtonIdle = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 8 * 32, 64, 64);
			// Two cells below m_btxUiButtonIdle.
			m_btxUiButtonPressed = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 10 * 32, 64, 64);
			// The two ...Flipped buttons repeat the idle and pressed arguments as separate
			// objects.
			m_btxUiButtonIdleFlipped = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 8 * 32, 64, 64);
			// Same arguments as m_btxUiButtonPressed.
			m_btxUiButtonPressedFlipped = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 23 * 32, 10 * 32, 64, 64);
			// c() is applied only after construction and only to the ...Flipped pair.
			m_btxUiButtonIdleFlipped.c();
			// c() on the pressed twin.
			m_btxUiButtonPressedFlipped.c();
		}
		if (true) {
			// Font cells are 32 by 32 with no inset.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/font.png");
			// Same wrapping chain as above, applied to font.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// The cursor and all 36 glyphs share this Texture.
			Texture l_texStart = new Texture(l_texData);
			// Linear filtering for the font sheet.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// Cursor is cell (1, 2), at (32, 64).
			m_btxFontCursor = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 1 * 32, 2 * 32, 32, 32);
			// Fixed length 36; the two loops below together fill indexes 0 to 35.
			m_btxFontGlyphs = new com.badlogic.gdx.graphics.g2d.b[36];
			// First row: index i gives first argument i * 32, so index 25 starts at 800.
			for (int i = 0; i < 26; i++)
				m_btxFontGlyphs[i] = new com.badlogic.gdx.graphics.g2d.b(l_texStart, (i + 0) * 32, 0 * 32, 32, 32);
			// Second row restarts at column 0: index 30 gives (30 - 26) * 32 = 128 with second
			// argument 32.
			for (int i = 26; i < 36; i++)
				m_btxFontGlyphs[i] = new com.badlogic.gdx.graphics.g2d.b(l_texStart, (i - 26) * 32, 1 * 32, 32, 32);

		}

		// load tile textures
		if (true) {
			// The tile sheet is a 12 by 12 grid of 40-unit cells.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/tex/tex_v1.png");
			// Same wrapping chain as above, applied to tex_v1.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// All 144 tile cells share this Texture.
			Texture l_texStart = new Texture(l_texData);
			// Linear filtering for the tiles.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// The first index picks the second argument and the second index the first, so [i][j]
			// means row i, column j.
			m_btxTexTileGrid = new com.badlogic.gdx.graphics.g2d.b[12][12];
			// Example: [2][5] is built with (200, 80, 40, 40).
			for (int i = 0; i < 12; ++i)
				for (int j = 0; j < 12; ++j)
					m_btxTexTileGrid[i][j] = new com.badlogic.gdx.graphics.g2d.b(l_texStart, j * 40, i * 40, 40, 40);
		}
		if (true) {
			// The transition image is cut to the screen size, like the backgrounds.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/transition.png");
			// Same wrapping chain as above, applied to transition.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// This Texture backs only m_btxTransitionFull.
			Texture l_texStart = new Texture(l_texData);
			// Linear filtering for the transition image.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// With ScreenSize 800 by 480 this is (0, 0, 800, 480).
			m_btxTransitionFull = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, ScreenSize.width, ScreenSize.height);
		}
		if (true) {
			// The three menu buttons have hand-set sizes rather than a grid.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/ui/menub.png");
			// Same wrapping chain as above, applied to menub.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// All three menu buttons share this Texture.
			Texture l_texStart = new Texture(l_texData);
			// Linear filtering for the menu buttons.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// Starts at 80 + 32 = 112, just past m_btxMenuBtnB, which starts at 1 and is 110 wide.
			m_btxMenuBtnA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 80 + 32, 1, 80, 92);
			// Starts 1 unit in and is 110 by 101.
			m_btxMenuBtnB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 1, 1, 110, 101);
			// Second argument 96 + 7 = 103, clear of m_btxMenuBtnB's 101 height that starts at 1.
			m_btxMenuBtnC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 1, 96 + 7, 95, 95);
		}

		if (true) {
			// The rating badge is 320 by 224 with four 160 by 64 labels below it.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/ui/rating.png");
			// Same wrapping chain as above, applied to rating.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// The badge and the four labels share this Texture.
			Texture l_texStart = new Texture(l_texData);
			// Linear filtering for the rating sheet.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// Full-width badge at the origin.
			m_btxRatingBadge = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, 320, 224);
			// 320 - 160 = 160 and 224 - 160 = 64, so each label is 160 by 64, starting where the
			// badge ends at 224.
			m_btxRatingLabelA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 224, 320 - 160, 224 - 160);
			// Right-hand label of the first label row, at first argument 160.
			m_btxRatingLabelB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 320 - 160, 224, 320 - 160, 224 - 160);
			// Second label row at 224 + 64 = 288.
			m_btxRatingLabelC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 224 + 64, 320 - 160, 224 - 160);
			// Right-hand label of the second label row.
			m_btxRatingLabelD = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 320 - 160, 224 + 64, 320 - 160, 224 - 160);
		}

		// load stars
		if (true) {
			String l_strSubPath;
			// Only Chinese gets its own sheet; every other locale falls through to star.png. All
			// regions below use the same coordinates for both files, so the two sheets must share
			// one layout.
			switch (LanguageId.current) {
			case Chinese:
				// Chinese sheet path.
				l_strSubPath = "data/res/ui/star_zh.png";
				break;
			default:
				// Default sheet path for every other language value.
				l_strSubPath = "data/res/ui/star.png";
				break;
			}

			// Both sheet choices are descrambled the same way.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap(l_strSubPath);
			// Same wrapping chain as above, applied to the chosen star sheet.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// The Assets buttons, the backdrop and all ten badges share this Texture.
			Texture l_texStart = new Texture(l_texData);
			// Linear filtering for the star sheet.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// Writes to Assets rather than to this class, so those fields also depend on loadAll
			// having run; the buttons start at second argument 416.
			Assets.startButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0 + 416, 64, 32);
			// 32 below the start button in the second argument.
			Assets.moreButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 32 + 416, 64, 32);
			// 64 below the start button.
			Assets.rankButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 64 + 416, 64, 32);

			// Second column of buttons at first argument 192.
			Assets.exitButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 192, 0 + 416, 64, 32);
			// Same column, 32 further in the second argument.
			Assets.restartButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 192, 32 + 416, 64, 32);
			// Same column, 64 further in the second argument.
			Assets.nextButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 192, 64 + 416, 64, 32);

			// On and off are 32 by 32 at first argument 384.
			Assets.onButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 384, 0 + 416, 32, 32);
			// Directly below the on button.
			Assets.offButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 384, 32 + 416, 32, 32);

			// Pause and sound are 64 by 32 at first argument 512.
			Assets.pauseButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 512, 0 + 416, 64, 32);
			// Directly below the pause button.
			Assets.soundButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 512, 32 + 416, 64, 32);

			// Options and music are 128 wide, continuing the same column below sound.
			Assets.optionsButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 512, 64 + 416, 128, 32);
			// 96 + 416 = 512 in the second argument.
			Assets.musicButton = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0 + 512, 96 + 416, 128, 32);

			// 800 by 480 starting at second argument 544.
			m_btxStarBackdrop = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 544, 800, 480);

			// The ten badges have individual sizes packed across the top of the sheet; the array
			// below keeps their A to J order.
			m_btxStarBadgeA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, 192, 128);
			m_btxStarBadgeB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 192, 0, 288, 96);
			m_btxStarBadgeC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 480, 0, 320, 160);
			m_btxStarBadgeD = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 800, 0, 224, 64);
			m_btxStarBadgeE = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 128, 160, 160);
			m_btxStarBadgeF = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 192, 96, 192, 256);
			m_btxStarBadgeG = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 384, 160, 192, 224);
			m_btxStarBadgeH = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 576, 160, 160, 256);
			m_btxStarBadgeI = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 800, 64, 224, 96);
			m_btxStarBadgeJ = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 736, 160, 128, 128);
			// The array is the only public way to reach the badges, since their individual fields
			// are private.
			m_btxStarBadges = new com.badlogic.gdx.graphics.g2d.b[] {
					m_btxStarBadgeA,
					m_btxStarBadgeB,
					m_btxStarBadgeC,
					m_btxStarBadgeD,
					m_btxStarBadgeE,
					m_btxStarBadgeF,
					m_btxStarBadgeG,
					m_btxStarBadgeH,
					m_btxStarBadgeI,
					m_btxStarBadgeJ
			};
		}

		// load door textures
		if (true) {
			// The door sheet holds one 800 by 479 piece on top and two narrower pieces below it.
			com.badlogic.gdx.graphics.k l_pixStart = preLoadPixmap("data/res/ui/uidoor.png");
			// Same wrapping chain as above, applied to uidoor.png.
			PixmapData l_texData = new PixmapData(l_pixStart);
			// All three door pieces share this Texture.
			Texture l_texStart = new Texture(l_texData);
			// Linear filtering for the door sheet.
			l_texStart.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// 479 high, so it stops one unit short of the lower pieces at 480.
			m_btxRobotDoorA = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 0, 0, 800, 479);
			// Starts 8 in and is 472 wide, the number stored in m_iDoorOpenAWidth on the next
			// line.
			m_btxRobotDoorB = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 8, 480, 472, 480);
			// Must match m_btxRobotDoorB's width argument; changing one without the other makes
			// them disagree.
			m_iDoorOpenAWidth = 472;
			// Starts at 480, right where m_btxRobotDoorB's 8 + 472 ends, and is 408 wide.
			m_btxRobotDoorC = new com.badlogic.gdx.graphics.g2d.b(l_texStart, 480, 480, 408, 480);
			// Must match m_btxRobotDoorC's width argument of 408.
			m_iDoorOpenBWidth = 408;
		}
	}
}
