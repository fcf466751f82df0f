import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

/**
 * Storage through JSR-75. Paths start with '/'; lists are names each followed by '|', folders
 * ending in '/'.
 */
public class Lib_jsr75i {

	public static String get_roots() {
		String s="";
		// Each root, as the registry gives it, is followed by '|'; with no roots the result is "".
		Enumeration e=FileSystemRegistry.listRoots();
		while (e.hasMoreElements()) s=s+(String)e.nextElement()+"|";
		return s;
	}

	public static String get_dirs(String dir) { return list(dir, -1); }

	public static String get_files(String dir) { return list(dir, 0); }

	// The folders (dirs -1) or the files (dirs 0) of dir.
	private static String list(String dir, int dirs) {
		String s="";
		try{
			FileConnection fc=(FileConnection)Connector.open("file://"+dir, Connector.READ);
			Enumeration e=fc.list();
			while (e.hasMoreElements()) {
				String n=(String)e.nextElement();
				// Names ending in '/' are folders: they are kept when dirs is nonzero, files when
				// dirs is 0.
				if (n.endsWith("/")==(dirs!=0)) s=s+n+"|";
			}
			fc.close();
		}catch(Exception e){}
		// A folder that cannot be opened or listed gives an empty or partial list.
		return s;
	}

	// 1 if the file exists and can be opened, else 0.
	public static int open_file(String path) {
		try{
			FileConnection fc=(FileConnection)Connector.open("file://"+path, Connector.READ);
			int r=0;
			// A folder or a missing path gives 0; opening a stream checks that the file can be
			// read.
			if (fc.exists()&&!fc.isDirectory()) { InputStream in=fc.openInputStream(); in.close(); r=1; }
			fc.close();
			return r;
		}catch(Exception e){ return 0; }
	}
}
