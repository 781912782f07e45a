/*
 * Lays out one onboarding page as a centered column of image, title and description. The page's
 * image resource, title and description are read from the OnBoardingPage model.
 */
package ru.dc.feature.onBoarding.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.feature.onBoarding.model.OnBoardingPage

@Composable
fun OnBoardingPageScreen(
	modifier: Modifier = Modifier,
	page: OnBoardingPage
) {
	// The column fills its space and centers children on both axes, so the block sits in the
	// middle whatever the page content.
	Column(
		modifier = modifier.fillMaxSize(),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Image(
			painter = painterResource(page.image),
			contentDescription = null,
			modifier = modifier.size(200.dp)
		)
		Spacer(modifier = modifier.height(40.dp))
		Text(
			text = page.title,
			fontSize = 22.sp
		)
		Spacer(modifier = modifier.height(20.dp))
		Text(
			text = page.description,
			color = colorResource(R.color.cl_de767676),
			fontSize = 16.sp,
			textAlign = TextAlign.Center
		)
		// A trailing gap keeps the description off the centered block's bottom edge.
		Spacer(modifier = modifier.height(12.dp))
	}
}
