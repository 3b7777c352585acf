/*
 * Draws a bitmap into a canvas clipped to a rounded rectangle the size of a view, optionally
 * keeping the bottom corners square. One branch paints through a BitmapShader with drawRoundRect.
 * The other clips the canvas to a rounded path built from quadratic curves and draws the bitmap
 * with scalingMatrix. The caller's paint receives the shader and has it cleared at the end.
 */
package cn.peldarel.baobao.sdk.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;

public class RoundedBitmapDrawer {

	/**
	 * 按照给出的圆角大小绘制圆角图片
	 * 
	 * @param baseView
	 *            目标图像绘制的容器
	 * @param canvas
	 *            目标Canvas
	 * @param bmp
	 *            目标图像Bitmap
	 * @param paint
	 *            图像绘制的Paint
	 * @param scalingMatrix
	 *            图像绘制时使用的缩放矩阵
	 * @param corner
	 *            需要的圆角大小
	 * @param noBottomCorner
	 *            底部保持直角
	 */
	public static void drawRoundedBitmap(View baseView, Canvas canvas,
			Bitmap bmp, Paint paint, Matrix scalingMatrix, float corner,
			boolean noBottomCorner) {
		// 若容器、Canvas或者Bitmap为null，直接返回
		if (baseView == null || canvas == null || bmp == null) {
			return;
		}
		// 获取容器的尺寸
		final int containerWidth = baseView.getWidth();
		final int containerHeight = baseView.getHeight();
		// 根据当前系统运行版本，按不同的方式绘制圆角图片
		if (Build.VERSION.SDK_INT >= 6) {
			// 针对SDK 6及以上版本的系统
			// 创建一个BitmapShader，设置其图像填充为CLAMP、局部缩放矩阵为scalingMatrix，并把其设置给paint
			BitmapShader shader = new BitmapShader(bmp,
					Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			// Without a matrix the shader samples the bitmap at its own pixel size, and CLAMP
			// repeats the edge pixels beyond it.
			if (scalingMatrix != null) {
				shader.setLocalMatrix(scalingMatrix);
			}
			paint.setShader(shader);
			// 获取对应的缩放比
			float scale, scalingDx = 0, scalingDy = 0;
			if (containerWidth * containerHeight > containerWidth * containerHeight) {
				scale = (float) containerHeight / containerHeight;
				scalingDx = (containerWidth - containerWidth * scale) * 0.5f;
			} else {
				scale = (float) containerWidth / containerWidth;
				scalingDy = (containerHeight - containerHeight * scale) * 0.5f;
			}
			// 初始化用于绘制圆角的矩形区域
			RectF rect = new RectF();
			// bottomRect is a band, corner pixels high, along the bottom edge of rect.
			RectF bottomRect = new RectF();
			rect.set(0, 0, containerWidth * scale, containerHeight * scale);
			bottomRect.set(0, containerHeight * scale - corner * scale,
					containerWidth * scale, containerHeight * scale);
			rect.offset(scalingDx, scalingDy);
			bottomRect.offset(scalingDx, scalingDy);

			// 在指定区域绘制圆角
			canvas.drawRoundRect(rect, (int) (corner * scale + 0.5f),
					(int) (corner * scale + 0.5f), paint);

			// 绘制区域内的直角(仅在底部直角时需要)
			if (noBottomCorner) {
				// Redrawing the full rectangle clipped to that band fills in the rounded bottom
				// corners, leaving them square. save and restoreToCount keep the clip from
				// affecting later drawing.
				int sc = canvas.save();
				canvas.clipRect(bottomRect);
				canvas.drawRect(rect, paint);
				canvas.restoreToCount(sc);
			}
		} else {
			// 针对SDK 6以前版本的系统
			// 创建圆角矩形路径
			Path path = new Path();
			// Each corner is a quadratic curve with its control point at the rectangle corner.
			// With width 200 and corner 10, the top edge runs from (10,0) to (190,0).
			path.moveTo(0, corner);
			path.quadTo(0, 0, corner, 0);
			path.lineTo(containerWidth - corner, 0);
			path.quadTo(containerWidth, 0, containerWidth, corner);
			if (!noBottomCorner) {
				path.lineTo(containerWidth, containerHeight - corner);
				path.quadTo(containerWidth, containerHeight, containerWidth
						- corner, containerHeight);
				path.lineTo(corner, containerHeight);
				path.quadTo(0, containerHeight, 0, containerHeight - corner);
				path.lineTo(0, corner);
				path.close();
			} else {
				// For square bottom corners, straight lines go to both bottom corners.
				path.lineTo(containerWidth, containerHeight);
				path.lineTo(0, containerHeight);
				path.lineTo(0, corner);
				path.close();
			}

			// 保存Canvas的状态，并将圆角矩形路径设置为可绘制区域，之后绘制图片
			int sc = canvas.save();
			// 设置目标绘制路径
			canvas.clipPath(path);
			// 绘制图片
			canvas.drawBitmap(bmp, scalingMatrix, paint);
			// 还原Canvas状态
			canvas.restoreToCount(sc);
		}
		// 最后设置paint中的Shader为null，防止影响画布中其他所使用的paint
		paint.setShader(null);
	}
}
