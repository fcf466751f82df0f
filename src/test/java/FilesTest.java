import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * My Computer lists storage through JSR-75; audio files play in the audio player.
 */
public class FilesTest {
	@BeforeClass
	public static void start() throws Exception {
		// The emulator's file system lies under the user's home; its root c shows as /c/.
		File t = new File(System.getProperty("user.home"), ".microemulator/filesystem/c/t");
		new File(t, "sub").mkdirs();
		AudioFormat f = new AudioFormat(8000, 16, 1, true, false);
		// One second of silent 16-bit mono audio at 8 kHz: 8000 frames in 16000 bytes.
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[16000]), f, 8000),
				AudioFileFormat.Type.WAVE, new File(t, "a.wav"));
		try (FileOutputStream o = new FileOutputStream(new File(t, "b.wav"))) {
			// A .wav name with no audio inside, for the error screen.
			o.write("not audio".getBytes());
		}
		// Ten empty files plus the two .wav files make the 12 files, enough rows to scroll.
		for (int i = 10; i < 20; i++) {
			new FileOutputStream(new File(t, "f" + i + ".txt")).close();
		}
		Phone.start();
	}

	// Clicks the row of a folder or file of the listing.
	static void open(String name) throws Exception {
		int row = 0;
		// Folders come first and files after them: row col_roots+i is files[i].
		while (row < resources.col_roots && !resources.dirs[row].equals(name)) {
			row++;
		}
		if (row == resources.col_roots) {
			while (!resources.files[row - resources.col_roots].equals(name)) {
				row++;
			}
		}
		// Scrolls down until the row lies above the window's bottom; rows start 28 px below the
		// top, th px apart.
		while (resources.windowh[0] <= 29 + resources.th * (row + 1 - resources.scroll)) {
			scroll(resources.windowh[0] - 20);
		}
		Phone.click(resources.windowx[0] + 40,
				resources.windowy[0] + 28 + resources.th * (row - resources.scroll) + resources.th / 2);
	}

	// Clicks the scroll button at y below the window's top.
	static void scroll(int y) throws Exception {
		Phone.click(resources.windowx[0] + resources.windoww[0] - 5, resources.windowy[0] + y);
	}

	static void up() throws Exception {
		Phone.click(resources.windowx[0] + 10, resources.windowy[0] + 22);
	}

	// Opens My Computer from the desktop icon and goes to /c/t/.
	static void openFolder() throws Exception {
		// A rank of 0 means My Computer is hidden, so it is opened from its icon.
		if (resources.windowactive[0] == 0) {
			Phone.click(20, 10);
		}
		while (!resources.dir.equals("/")) {
			up();
		}
		open("c/");
		open("t/");
		assertEquals("/c/t/", resources.dir);
	}

	@Test
	public void listsRootsFoldersAndFilesAndScrolls() throws Exception {
		openFolder();
		assertEquals(1, resources.col_roots);
		assertEquals(12, resources.col_files);
		scroll(resources.windowh[0] - 20);
		assertEquals(1, resources.scroll);
		scroll(33);
		assertEquals(0, resources.scroll);
		open("sub/");
		assertEquals("/c/t/sub/", resources.dir);
		assertEquals(0, resources.col_roots + resources.col_files);
		up();
		assertEquals("/c/t/", resources.dir);
		// Lower on the screen, the window with its one root in view does not scroll it away.
		up();
		up();
		// Moved down and put back at the end, because later tests use its place.
		resources.windowy[0] = 140;
		scroll(resources.windowh[0] - 20);
		assertEquals(0, resources.scroll);
		resources.windowy[0] = 20;
	}

	@Test
	public void playsPausesAndStopsAudioAndShowsTheErrorScreen() throws Exception {
		openFolder();
		open("a.wav");
		assertEquals(1, resources.windowactive[2]);
		assertEquals("a.wav", resources.track);
		assertEquals(-1, resources.play);
		assertNotNull(P.player);
		int x = resources.windowx[2], y = resources.windowy[2], w = resources.windoww[2], h = resources.windowh[2];
		// Closing a player on the silent sound card takes up to 2 seconds: each click waits for it.
		Phone.click(x + w / 2, y + h - 12);
		Phone.until(() -> resources.play == 0);
		assertNull(P.player);
		Phone.click(x + w / 2, y + h - 12);
		Phone.until(() -> resources.play == -1 && P.player != null);
		Phone.click(x + w - 8, y + 7);
		Phone.until(() -> resources.windowactive[2] == 0 && P.player == null);
		// A file that is not audio shows the error screen until FIRE.
		open("b.wav");
		Phone.until(() -> Phone.pixel(100, 100) == 0x0000FF);
		Phone.fire();
		Phone.until(() -> Phone.pixel(100, 100) != 0x0000FF);
		assertNull(P.player);
	}
}
