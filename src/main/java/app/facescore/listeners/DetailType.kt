package app.facescore.listeners

/**
 * The twelve ratios ResultDetailActivity explains, in the order of the face-line model's scores
 * (FaceLineModel.faceHeightScore … mouthTopBottomScore) and of the advice categories 1 to 12.
 */
enum class DetailType {
    FACE_A,
    FACE_B,
    FACE_C,
    FACE_D,
    EYE_1,
    EYE_2,
    EYE_3,
    EYE_4,
    NOSE_1,
    NOSE_2,
    NOSE_3,
    NOSE_4
}
