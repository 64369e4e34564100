#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied
# to target/aars, puts their classes on the class path, and compiles the app's manifest and
# resources with the AARs' resources into target/booster.ap_ and the R classes, with Debian's aapt.
set -euo pipefail
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/assets"
res=(-S src/main/res)
pkgs=()
for aar in "$T"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  classes="$T/classes"; [ "$scope" = test ] && classes="$T/test-classes"
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects <id name=".."/>, android: attrs with a format in a styleable, forward @id/ refs
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ "$scope" = test ] && continue
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/assets/"
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -A "$T/assets" -J "$T/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} -F "$T/booster.ap_"

# OpenCV's desktop build carries its native library; the code loads it as "opencv_java4".
mkdir -p "$T/native"
if [ ! -e "$T/native/libopencv_java4.so" ]; then
  case "$(uname -m)" in aarch64|arm64) arch=ARMv8;; *) arch=x86_64;; esac
  jar=$(find "${1:-$HOME/.m2/repository}/org/openpnp/opencv" -name 'opencv-*.jar' | head -1)
  unzip -q -o -j "$jar" "nu/pattern/opencv/linux/$arch/libopencv_java*.so" -d "$T/native"
  mv "$T"/native/libopencv_java*.so "$T/native/libopencv_java4.so"
fi
