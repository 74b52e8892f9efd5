// Stand-in for the portal's dialog toolkit: a layout hint of six numbers.
package com.lanvebex.catjdialog;

public class GC {
	public final int x, y, width, height, anchor, fill;

	public GC(int iX, int iY, int iWidth, int iHeight, int iAnchor, int iFill) {
		x = iX;
		y = iY;
		width = iWidth;
		height = iHeight;
		anchor = iAnchor;
		fill = iFill;
	}
}
