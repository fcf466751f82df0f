/*
 * Opens the start menu with key 0 and checks it by reading resources fields and pixel colours: row
 * highlighting, the toggle of the All programs submenu, closing from the bottom-left corner, and
 * windows 1 and 2.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The start menu, its "All programs" submenu, and the windows it opens.
 */
public class StartMenuTest extends Phone {
	@Test
	public void menuOpensRowsHighlightAndAllProgramsToggles() throws Exception {
		Phone.key('0');
		assertEquals(1, resources.pusk);
		Phone.point(60, resources.h - 150);
		// The hovered row must be painted 0x316AC5, read 40 pixels right of the pointer.
		assertEquals(0x316AC5, Phone.pixel(100, resources.h - 150));
		Phone.click(50, resources.h - 45);
		assertEquals(1, resources.pusk1);
		Phone.point(150, resources.h - 74 + resources.th * 3 + 5);
		assertEquals(0x316AC5, Phone.pixel(200, resources.h - 74 + resources.th * 3 + 5));
		// A second click on the same spot toggles pusk1 back to 0.
		Phone.click(50, resources.h - 45);
		assertEquals(0, resources.pusk1);
		Phone.click(20, resources.h - 5);
		assertEquals(0, resources.pusk);
	}

	@Test
	public void controlPanelOpensFromTheMenu() throws Exception {
		Phone.key('0');
		// This row closes the menu and activates window 1, whose body must read 0xB0B0B0 at offset
		// (10, 25).
		Phone.click(20, resources.h - 127);
		assertEquals(0, resources.pusk);
		assertEquals(1, resources.windowactive[1]);
		assertEquals(0xB0B0B0, Phone.pixel(resources.windowx[1] + 10, resources.windowy[1] + 25));
	}

	@Test
	public void audioPlayerOpensFromAllPrograms() throws Exception {
		Phone.program(2);
		assertEquals(0, resources.pusk);
		assertEquals(1, resources.windowactive[2]);
		assertEquals(-1, resources.form[2]);
		// The audio player's window centre must be painted 0xF28C28.
		assertEquals(0xF28C28, Phone.pixel(resources.windowx[2] + resources.windoww[2] / 2,
				resources.windowy[2] + resources.windowh[2] / 2));
	}
}
