// Stand-in for eightbitlab.com.blurview.BlurAlgorithm (Dimezis BlurView library): the type
// BlurView.setupWith takes; the stand-in renders no blur, so it declares no methods.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
