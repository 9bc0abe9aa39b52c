package app.core;

import kotlin.collections.CollectionsKt;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * 位置（とオプションの端点）に基づく形状の基本クラス
 */
public abstract class PointShape {
  public final PointF position;
  public PointF endPoint;
  public ShapeStyle style = ShapeStyle.INSTANCE;
  /**
   * 選択状態の場合は、TRUEを返す。
   */
  public boolean isSelected() {
    return this.selected;
  }
  public boolean selected = false;///初期はfalseです

  //コンストラクタ
  /**
   * 標準ポイント形状基本クラスコンストラクタ
   * @param x 初期ｘ座標
   * @param y　初期ｙ座標
   */
  public PointShape(float x, float y) {
    //位置座標Pointfを作成、設定
    this.position = new PointF(x, y);
  }

  //マトリックス変換を適用して新しい形状のコピーを生成します。
  /**
   * @param matrix：変換マトリクス
   * @return　変換後の新しい形状
   */

  public PointShape transformed(Matrix matrix, final float num){
    //形状のクローンを作成します。
    PointShape newOne = clone();
    //変換前の座標を入れる配列
    float[] pointArrayExchanged = new float[2];
    //変換後の座標を受け取る配列
    float[] alpha = new float[2];
    //形状の位置をマトリクスで変換する
    pointArrayExchanged[0] = position.x;
    pointArrayExchanged[1] = position.y;
    // mapPoints writes the result into alpha. The input array is then reused for the end point.
    matrix.mapPoints(alpha, pointArrayExchanged);

    //変換後の位置をクローンに設定する
    newOne.setPositionArray(alpha);
    // setEndPoint allocates a new PointF, so the copy's end point is never the same object as this
    // shape's.
    if (this.endPoint != null) {
      //終点も同じマトリクスで変換する
      pointArrayExchanged[0] = this.endPoint.x;
      pointArrayExchanged[1] = this.endPoint.y;
      matrix.mapPoints(alpha, pointArrayExchanged);
      newOne.setEndPoint(alpha);
    }
    return newOne;
  }

  //形状を移動させる
  /**
   *
   * @param dx　　　：xの変位
   * @param dy　　　:yの変位
   */
  public  void move(float dx, float dy) {
    //位置と終了位置を移動させます。
    this.position.offset(dx, dy);

    if (this.endPoint != null) {
      this.endPoint.offset(dx, dy);
    }
    // Listeners are notified once, after both points have moved.
    this.notifyChanged();
  }

  //形状の変更を通知します。
  /**
   * 形状の変更を通知します。既定の実装では何もしません。
   *
   */
      public void notifyChanged() {
  }
  //指定されたポイントが位置または終点の場合、その点を移動させる
  /**
   *
   * @param point　移動させる点
   * @param x　xの変位
   * @param y　yの変位
   */
  public void movePoint(PointF point, float x, float y) {
    // The check is by identity, not by coordinates, so only this shape's own PointF instances
    // move. A different PointF with equal coordinates is ignored. Points returned by hitTestPoint
    // and getPoints pass this check.
    if (point == this.position || point == this.endPoint) {//終点か開始点か
      point.offset(x, y);
      this.notifyChanged();
    }
  }

  /**
   * 指定座標と許容差で形状の当たり判定を行う
   * @param x ｘ座標
   * @param y ｙ座標
   * @param tolerance 許容差
   * @return　当たっている場合はtrue
   */
  public abstract boolean hitTest(float x, float y, float tolerance);

  /**
   * 他の形状の位置と終点をコピーする。
   * @param other　対象のポイント形状クラスのオブジェクト
   * @return :自身のポイント形状クラスオブジェクト
   */
  public PointShape copyFrom(PointShape other) {
    if (other != null) {
       // Coordinates are copied, not references. A null end point in other clears this shape's end
       // point.
       setPosition(other.position);
      setEndPoint(other.endPoint);
    }
    return this;
  }

  /**
   * 指定座標の許容範囲内にある終点または位置を返します。
   * @param x
   * @param y
   * @param tolerance :許容範囲
   * @return 該当する点、なければnull
   */
  public PointF hitTestPoint(float x, float y, float tolerance) {
    //許容範囲から長方形を作成
    RectF r = new RectF(x - tolerance, y - tolerance, x + tolerance, tolerance + y);
    PointF position = this.position;
    // The rectangle is empty when tolerance is 0 or negative. In that case only an exact
    // coordinate match counts.
    if (r.isEmpty()) {
      //許容範囲がない場合は座標の一致で判定する
      if (endPoint != null && endPoint.equals(x, y)) {
        return endPoint;//終点を返す
      }
      else if (position.equals(x, y)) {
        return position;
      }
    }
    else {
      // The end point is tested first, so it wins when both points are within tolerance.
      // RectF.contains excludes the right and bottom edges: with x = 10 and tolerance = 2, a point
      // at x = 12 misses.
      if (endPoint != null && r.contains(endPoint.x, endPoint.y)) {
        return endPoint;
      }
      else if (r.contains(position.x, position.y)) {
        return position;
      }
    }
    return null;
  }



  //この形状の現在のスタイルを返します。
  public ShapeStyle getStyle() {
    return style;
  }

  //位置と終点（あれば）のリストを返します。
  public List<PointF> getPoints() {
    // The list always holds position first, then the end point if there is one.
    List<PointF> points = CollectionsKt.mutableListOf(new PointF[] { position });
    if (endPoint != null) {
      points.add(endPoint);
    }
    return points;
  }

  //スタイルを設定します。nullの場合は既定のスタイルになります。
  public void setStyle(ShapeStyle value) {
    // A null value falls back to ShapeStyle.INSTANCE, so style is never left null here.
    this.style = (value != null) ? value : ShapeStyle.INSTANCE;
  }

  //位置の座標を設定する
  public void setPosition(float x, float y) {
  position.set(x, y);
  }

  //位置の座標を設定する
  public void setPosition(PointF value) {
    setPosition(value.x, value.y);
  }


  //位置の座標を配列から設定する
  public void setPositionArray(float[] values) {
    // Only the first two elements are read, and the array needs at least that many.
    setPosition(values[0], values[1]);
  }

  //この形状には新しい終点が与えられています。
  public void setEndPoint(float x, float y) {
    // Each call replaces the end point object. position, by contrast, is final and is updated in
    // place, so references to it stay valid.
    endPoint = new PointF(x, y);
  }

  //終点を設定する。nullの場合は終点を消す
  public void setEndPoint(PointF value) {
    if (value == null) {
      endPoint = null;
    } else {
      setEndPoint(value.x, value.y);
    }
  }

  //終点を配列から設定する。nullの場合は終点を消す
  public void setEndPoint(float[] values) {
    if (values == null) {
      endPoint = null;
    } else {
      setEndPoint(values[0], values[1]);
    }
  }



  //現在の形状の情報をキャンバスに描画します。
  public void draw(Canvas canvas, Paint paint) {
    // Passes null for both matrices, so drawShape implementations must accept null there.
    this.drawShape(canvas, null, null, paint);
  }
  /**
   * キャンバスに描画する
   * @param canvas：描画キャンバス
   * @param matrix
   * @param markerMatrix
   * @param paint　 :描画ペイント
   */
  public abstract void drawShape(Canvas canvas, Matrix matrix, Matrix markerMatrix, Paint paint);

  //形状のコピーを作成する
  @Override
  public abstract PointShape clone();



  //選択状態を設定します。
  //選択解除時はアンカーも消します
  public void setSelected(boolean value) {
    selected = value ;
    // Deselecting also clears the anchor.
    if (!value) {
      setAnchor(null);
    }
  }

  //アンカーの点
  public PointF anchor;
  public void setAnchor(PointF anchor) {
    this.anchor = anchor;
  }

  /**
   * 既定ではnullを返す。
   * @param x ｘ座標
   * @param y　ｙ座標
   * @param tolerance　タッチ許容差
   * @param returnWrappedPoint
   * @return　null
   */
  public ImmutablePair<PointF, Integer> findNearestPoint(float x, float y, float tolerance, boolean returnWrappedPoint) {
    return null;
  }

  //既定ではfalseを返す。
  public boolean containsPoint(PointF theFirstPoint) {
    return false;
  }

  //既定ではfalseを返す。
  public boolean isInside(PointF p) {
    return false;
  }

  /** The text shown with the shape; a plain point shape has none. */
  public String getLabel() {
    return null;
  }
}
