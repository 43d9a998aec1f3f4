/*
 * Holds a polyline read from XML and turns a progress value into a point on it by linear
 * interpolation along one axis. parseFrom must run first. It reads the path's offset from the
 * current start tag, collects each Position child as a PathPoint, and picks the axis by comparing
 * the end points' spans. update then dispatches to updateByX or updateByY, which store the result
 * in x and y for getX and getY.
 */
package widget.motion;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import host.AnimationHost;
import anim.AnimatedFloat;

/**
 * Path of points parsed from XML; the position is interpolated along x or y.
 */
public class MotionPath{
	/**
	 * True when the path is driven along y. Only parseFrom sets it, and nothing clears it.
	 */
	private boolean reversed;
	private ArrayList<PathPoint> points;
	/**
	 * Offsets added to every computed position, read from the path tag's own x and y attributes.
	 */
	private AnimatedFloat xPos;
	private AnimatedFloat yPos;
	private float x,y;
	private AnimationHost owner;

	public MotionPath(AnimationHost owner){
		super();
		this.owner=owner;
		points=new ArrayList<>();
	}

	/**
	 * pos is relative to the first point, so adding that point's x moves it into path coordinates:
	 * a first x of 10 and pos 5 give 15. first and last are swapped when needed so that firstX <=
	 * lastX, which keeps the range checks independent of the path's direction.
	 */
	private void updateByX(float pos, boolean reverse){
		pos+=points.get(0).x.get();
		PathPoint first=points.get(0), last=points.get(points.size()-1);
		float firstX=first.x.get();
		float lastX=last.x.get();
		if(firstX>lastX){
			PathPoint t=last;
			last=first;
			first=t;
			float tx=lastX;
			lastX=firstX;
			firstX=tx;
		}
		// Without reverse, a position outside the x range is clamped to that end point.
		if(pos<=firstX && !reverse){
			x=first.x.get()+xPos.get();
			y=first.y.get()+yPos.get();
		}else if(pos>=lastX && !reverse){
			x=last.x.get()+xPos.get();
			y=last.y.get()+yPos.get();
		}else{
			PathPoint p1=null, p2=null;
			// With reverse, an out-of-range position extrapolates along the end segment on that
			// side. That is segment 0-1 if first was not swapped, and the final segment otherwise.
			if(pos<=firstX && reverse){
				int i=first==points.get(0) ? 0 : points.size()-2;
				p1=points.get(i);
				p2=points.get(i+1);
			}else if(pos>=lastX && reverse){
				int i=last==points.get(points.size()-1) ? points.size()-2 : 0;
				p1=points.get(i);
				p2=points.get(i+1);
			}else{
				// Takes the first segment whose x values bracket pos; the product is zero or
				// negative only in that case. If no segment brackets pos, the last segment is
				// used.
				for(int i=0;i<points.size()-1;++i){
					p1=points.get(i);
					p2=points.get(i+1);
					if((pos-p1.x.get())*(pos-p2.x.get())<=0)
						break;
				}
			}
			// For points (0,0) and (10,20), pos 5 gives f=0.5 and y=10 before the offset. With
			// reverse and pos 15, f=1.5 extrapolates y to 30.
			float f=(pos-p1.x.get())/(p2.x.get()-p1.x.get());
			y=(f*(p2.y.get()-p1.y.get()))+p1.y.get()+yPos.get();
			x=pos+xPos.get();
		}
	}

	/**
	 * Mirrors updateByX with the axes swapped. pos is a y offset from the first point, and x is
	 * interpolated from the bracketing segment.
	 */
	private void updateByY(float pos, boolean reverse){
		pos+=points.get(0).y.get();
		PathPoint first=points.get(0), last=points.get(points.size()-1);
		float firstY=first.y.get();
		float lastY=last.y.get();
		if(firstY>lastY){
			PathPoint t=last;
			last=first;
			first=t;
			float ty=lastY;
			lastY=firstY;
			firstY=ty;
		}
		if(pos<=firstY && !reverse){
			x=first.x.get()+xPos.get();
			y=first.y.get()+yPos.get();
		}else if(pos>=lastY && !reverse){
			x=last.x.get()+xPos.get();
			y=last.y.get()+yPos.get();
		}else{
			PathPoint p1=null, p2=null;
			if(pos<=firstY && reverse){
				int i=first==points.get(0) ? 0 : points.size()-2;
				p1=points.get(i);
				p2=points.get(i+1);
			}else if(pos>=lastY && reverse){
				int i=last==points.get(points.size()-1) ? points.size()-2 : 0;
				p1=points.get(i);
				p2=points.get(i+1);
			}else{
				for(int i=0;i<points.size()-1;++i){
					p1=points.get(i);
					p2=points.get(i+1);
					if((pos-p1.y.get())*(pos-p2.y.get())<=0)
						break;
				}
			}
			float f=(pos-p1.y.get())/(p2.y.get()-p1.y.get());
			x=(f*(p2.x.get()-p1.x.get()))+p1.x.get()+xPos.get();
			y=pos+yPos.get();
		}
	}

	/**
	 * The x-driven mode uses distance and the y-driven mode uses length. reverse only chooses
	 * extrapolation over clamping past the ends.
	 */
	public void update(float distance, float length, boolean reverse){
		if(!reversed)
			updateByX(distance, reverse);
		else
			updateByY(length, reverse);
	}

	/**
	 * xpp must be on the path's start tag, because the offsets come from its attributes. Events
	 * are read until the END_TAG named endTag. Reaching END_DOCUMENT first, or hitting a parser or
	 * I/O error, returns false. Points from earlier calls are kept.
	 */
	public boolean parseFrom(XmlPullParser xpp, String endTag){
		try{
			xPos=new AnimatedFloat(owner, null, xpp.getAttributeValue(null, "x"), 0, null, true);
			yPos=new AnimatedFloat(owner, null, xpp.getAttributeValue(null, "y"), 0, null, true);
			while(true){
				int event=xpp.next();
				if(event==XmlPullParser.START_TAG){
					if(xpp.getName().equals("Position")){
						PathPoint point=new PathPoint(new AnimatedFloat(owner, null, xpp.getAttributeValue(null, "x"), 0, null, true), new AnimatedFloat(owner, null, xpp.getAttributeValue(null, "y"), 0, null, true));
						points.add(point);
					}
				}else if(event==XmlPullParser.END_TAG){
					if(xpp.getName().equals(endTag))
						break;
				}
				if(event==XmlPullParser.END_DOCUMENT)
					return false;
			}
			// Interpolate along y when the path spans more vertically than horizontally
			PathPoint first=points.get(0), last=points.get(points.size()-1);
			if(Math.abs(first.x.get()-last.x.get())<Math.abs(first.y.get()-last.y.get()))
				reversed=true;
			return true;
		}catch(XmlPullParserException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
		return false;
	}

	public static class PathPoint{
		public AnimatedFloat x, y;

		public PathPoint(AnimatedFloat x, AnimatedFloat y){
			this.x=x;
			this.y=y;
		}
	}
	/**
	 * Return the position from the last update call, or 0 before any call.
	 */
	public float getY(){return y;}
	public float getX(){return x;}
}
